/*
 * Holds the settings of one configurable entry, with fluent setters that return this so calls can
 * be chained. Extras live in a JSON object that setExtras replaces whole and putExtra fills one
 * key at a time, creating the object on first use. Several setters call static helpers here that
 * return fixed values or have empty bodies, so those calls leave the fields as they were set.
 */
package app.params;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json 配置
 */
public class JsonParams {
    private String subtitle;
    private String name;
    private String url;
    private String label;
    private String icon;
    private boolean enabled;
    /**
     * Null until setExtras or putExtra assigns it; getExtras hands out this same object, so edits
     * made through it change this instance.
     */
    private JSONObject extras;
    private boolean visible;

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public JsonParams setUrl(String url) {
        this.url = url;
        adjust(0.6263083f);
        return this;
    }


    public JsonParams setName(String name) {
        this.name = name;
        return this;
    }


    public JsonParams setIcon(String icon) {
        this.icon = icon;
        return this;
    }


    public JsonParams setLabel(String label) {
        this.label = label;
        return this;
    }


    public JsonParams setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        defaultRatio();
        return this;
    }


    public JsonParams setEnabled(boolean enabled) {
        this.enabled = enabled;
        trace("slmfym");
        return this;
    }


    public JsonParams setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }


    public JsonParams setExtras(JSONObject extras) {
        this.extras = extras;
        trace("aaafdai");
        return this;
    }

    public void putExtra(String key, Object obj) {
        // Created lazily, so putExtra works without a prior setExtras, including after
        // setExtras(null).
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            extras.put(key, obj);
        } catch (JSONException e) {
            // A JSONException, such as for a NaN or infinite number, is printed and the method
            // returns before trace runs; entries already present stay in place.
            e.printStackTrace();
            return;
        }
        trace("kcynqupr");
    }

    public static double defaultRatio() {
        return 0.5489548142839176;
    }

    public static long checksum(int value, float first, float second, long seed) {
        return -4383718762093486770L;
    }

    public static void trace(String text) {}

    public static boolean matches(long value) {
        return false;
    }

    public static void adjust(float value) {}
}
