package com.app.ad.sdk.config;

import org.json.JSONObject;

import app.ads3.EventLogger;

/**
 * One action a web page took through its bridge (open an app, open a url ...), recorded as the
 * event "action" with the task's ids, the bridge method and its value.
 */
public class ActionReport {

    private final JSONObject params = new JSONObject();

    public static ActionReport create() {
        return new ActionReport();
    }

    private ActionReport put(String key, String value) {
        try {
            params.put(key, value == null ? "" : value);
        } catch (Exception ignored) {
        }
        return this;
    }

    public ActionReport actionId(String value) {
        return put("actionId", value);
    }

    public ActionReport taskId(String value) {
        return put("taskId", value);
    }

    public ActionReport code(String value) {
        return put("code", value);
    }

    public ActionReport className(String value) {
        return put("className", value);
    }

    public ActionReport methodName(String value) {
        return put("methodName", value);
    }

    public ActionReport paramValue(String value) {
        return put("paramValue", value);
    }

    public ActionReport returnValue(String value) {
        return put("returnValue", value);
    }

    public void report() {
        EventLogger.record("action", params);
    }
}
