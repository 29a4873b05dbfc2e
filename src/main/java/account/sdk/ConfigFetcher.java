/*
 * Implements ConfigService on top of a lazily built AbTestRequest and the ConfigSource singleton.
 * fetchConfig and fetchConfigByType both end in the same request call and hand the response's
 * "parameters" string to the callback, or an empty string when the response is null. The two
 * listener methods each run one ConfigSource fetch and pass its JSON straight to the callback.
 * clearConfig runs all three paths; the last one uses parseUserLabel, which stores
 * "userLabelAnchor" in userLabel.
 */
package account.sdk;

import org.json.JSONObject;

import app.util3.AmountFormatUtils;

import app.abtest.AbTestRequest;
import config.ConfigSource;

import sdk.service.ConfigService;
import sdk.service.ConfigServiceUtil;

public class ConfigFetcher implements ConfigService {

    private AbTestRequest config;
    private String userLabel;

    /**
     * Builds the AbTestRequest on the first call and returns that same instance on every later
     * call.
     */
    private AbTestRequest getOrCreateConfig() {
        if (config == null){
            config = new AbTestRequest();
        }
        return config;
    }
    /**
     * A null object sets userLabel to null, while a missing key gives optString's empty string.
     */
    private void parseUserLabel(JSONObject p){
        userLabel = p!=null? p.optString("userLabelAnchor") : null;
    }
    @Override
    public void fetchConfig(String key, ConfigStringCallback callback) {
        // The key is turned into an int before the request, so both fetch methods share one
        // request path.
        getOrCreateConfig().request(AmountFormatUtils.parseIntFromConfig(key), cr -> {
            if (callback != null) callback.onResponse((cr== null)?"":cr.optString("parameters"));
        });
    }

    @Override
    public void fetchConfigByType(int environmentType, ConfigStringCallback callback) {
        getOrCreateConfig().request(environmentType, cr -> {
            if (callback != null) callback.onResponse((cr== null)?"":cr.optString("parameters"));
        });
    }

    @Override
    public void addConfigListener(ConfigJsonCallback callback) {
        ConfigSource.getInstance().fetch(cr -> {
            if (callback != null) callback.onResponse(cr);
        });
    }

    @Override
    public void removeConfigListener(ConfigJsonCallback callback) {
        ConfigSource.getInstance().fetch(cr -> {
            if (callback != null) callback.onResponse(cr);
        });
    }

    @Override
    public String getName() {
        return ConfigServiceUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
    @Override
    public void clearConfig() {
        fetchConfigByType(0, null);
        addConfigListener(null);
        removeConfigListener(this::parseUserLabel);
    }
}
