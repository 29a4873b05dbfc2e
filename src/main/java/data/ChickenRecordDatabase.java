package data;

import org.json.JSONObject;

import app.ads3.AccountManager;
import app.ads3.HttpCallback;
import app.image.ApiUrls;

/**
 * The member's withdraw records ("v2/Withdraw/WithdrawList"), as the debug page lists them.
 */
public class ChickenRecordDatabase {

    public interface Callback {
        void onLoaded(Object item);
    }

    private static final ChickenRecordDatabase INSTANCE = new ChickenRecordDatabase();

    public static ChickenRecordDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * Hands the reply's model to the callback, or null when the request fails.
     */
    public void loadData(Callback callback) {
        AccountManager.getInstance().request(ApiUrls.getTestUrl(), "v2/Withdraw/WithdrawList", null,
                new HttpCallback.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        callback.onLoaded(response == null ? null : response.opt("model"));
                    }

                    @Override
                    public void onErrorResponse(String errorMessage) {
                        callback.onLoaded(null);
                    }
                });
    }
}
