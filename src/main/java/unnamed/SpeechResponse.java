/*
 * Gives typed reads of a response's header map; payload starts empty and is read directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SpeechResponse {
  public Map<String, Object> header = new HashMap<>();
  public Map<String, Object> payload               = new HashMap<>();

  public String getNameSpace() {
    return (String) header.get("namespace");
  }

  public String getName() {
    return (String) header.get("name");
  }

  /**
   * The unboxing cast needs status to be present and stored as an Integer; a missing value throws
   * NullPointerException.
   */
  public int getStatus() {
    return (int) header.get("status");
  }

  public String getStatusText() {
    return (String) header.get("status_text");
  }
}
