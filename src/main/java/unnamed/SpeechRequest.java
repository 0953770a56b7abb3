/*
 * Builds a request as a header map plus a payload map, with accessors for the header keys appkey
 * and task_id. serialize puts both maps under "header" and "payload" in a new map, passes it to
 * com.amap.api.col.sln3.a.a and returns that call's result.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Every request carries a header map. A fresh message_id is generated at construction.
 */
public class SpeechRequest {
    protected String accessToken;
    public Map<String, String> header = new HashMap<String, String>();
    public Map<String, Object> payload;

    /**
     * Each new instance puts a freshly generated message_id into the header before any other key
     * is set.
     */
    public SpeechRequest() {
        header.put("message_id", IdGenerator.genId());
    }

    /**
     * Returns null until setAppKey has run; getTaskId behaves the same way for task_id.
     */
    public String getAppKey() {
        return this.header.get("appkey");
    }

    public void setAppKey(String appKey) {
        this.header.put("appkey", appKey);
    }

    public String getTaskId() {
        return this.header.get("task_id");
    }

    public void setTaskId(String taskId) {
        this.header.put("task_id", taskId);
    }

    /**
     * payload starts null and must be assigned before this is called.
     */
    public void addCustomedParam(String paramName, Object paramValue) {
        this.payload.put(paramName, paramValue);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String serialize() {
        Map inputMap = new HashMap();
        inputMap.put("header", header);
        inputMap.put("payload", payload);
        // A null payload is placed under "payload" unchanged.
        return com.amap.api.col.sln3.a.a(inputMap);
    }
}
