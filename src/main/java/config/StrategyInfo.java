package config;

import org.json.JSONObject;

/**
 * Web page strategy from the server config: free-form extras (e.g. KEEP_WEB_FONT_SCALE) and
 * whether https pages may load http content.
 */
public class StrategyInfo {

    private final JSONObject extras;
    private final boolean mixedContentAllowed;

    public StrategyInfo(JSONObject json) {
        extras = json.optJSONObject("extras");
        mixedContentAllowed = json.optBoolean("mixedContentAllowed");
    }

    public JSONObject getExtras() {
        return extras;
    }

    public boolean isMixedContentAllowed() {
        return mixedContentAllowed;
    }
}
