package config;

import org.json.JSONObject;

import app.ads3.AccountManager;
import app.net.JsonCallback;

/**
 * The app config that the SDK setup brought (flags such as afterSplashad, wechartLoginWin);
 * null before setup.
 */
public class ConfigSource {

    private static final ConfigSource INSTANCE = new ConfigSource();

    public static ConfigSource getInstance() {
        return INSTANCE;
    }

    /** The config as it is now (null before setup). */
    public JSONObject getJson() {
        return AccountManager.getInstance().getSdkConfig();
    }

    public void fetch(JsonCallback callback) {
        JSONObject config = AccountManager.getInstance().getSdkConfig();
        if (callback != null) callback.onResponse(config);
    }
}
