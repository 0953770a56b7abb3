package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StatusInfo {
  public Map<String, Object> data = new HashMap<>();
  public Map<String, Object> extra                 = new HashMap<>();

  public String getNameSpace() {
    return (String) data.get("namespace");
  }

  public String getName() {
    return (String) data.get("name");
  }

  public int getStatus() {
    return (int) data.get("status");
  }

  public String getStatusText() {
    return (String) data.get("status_text");
  }
}
