package remoteconfig;

import org.json.JSONObject;

import app.ads3.AccountManager;
import app.ads3.HttpCallback;
import app.image.ApiUrls;
import app.net.JsonCallback;

/**
 * The withdraw config (the withdraw options the server offers), fetched for the SDK's config loader;
 * a failed request answers null.
 */
public class ChickenRecordDatabase {

    private static final ChickenRecordDatabase INSTANCE = new ChickenRecordDatabase();

    public static ChickenRecordDatabase getInstance() {
        return INSTANCE;
    }

    public void requestConfig(JsonCallback callback) {
        AccountManager.getInstance().request(ApiUrls.getTestUrl(), "v2/Withdraw/WithdrawList", null, new HttpCallback.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) callback.onResponse(response);
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                if (callback != null) callback.onResponse(null);
            }
        });
    }
}
