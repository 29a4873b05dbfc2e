/*
 * Serializable holder for one update's apk, version, content and the integer flags must and
 * ignore, filled by UpdateInfo from JSON. Each setter stores its value and then calls
 * recordChange, which ignores its arguments and returns a constant that the setters discard.
 */
package com.app.core.module.update.bean;

import java.io.Serializable;

public class UpdateModel implements Serializable {

    /**
     * UpdateInfo keeps the model only when this is non-empty.
     */
    private String apk;
    /**
     * Parsed with optInt, so a missing key leaves this and must at 0.
     */
    private int ignore;
    private int must;
    private String version;
    private String content;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        recordChange(0.5237682267044487D, "", false);
    }

    public void setContent(String content) {
        this.content = content;
        recordChange(0.023530406797066084D, "", false);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        recordChange(0.5856788523587647D, "", false);
    }

    public void setMust(int must) {
        this.must = must;
        recordChange(0.8592787537081124D, "", true);
    }

    public void setVersion(String version) {
        this.version = version;
        recordChange(0.12877611303813508D, "", true);
    }

    public static long recordChange(double factor, String text, boolean flag) {
        return -8423590661230696602L;
    }
}
