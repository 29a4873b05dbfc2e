package support;

import com.vivo.ad.model.ADItemData;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.HttpCallback;
import app.image.ApiUrls;
import http.AdPolicy;

/**
 * Sends one ad session report (the stage JSON of ad.tracking.AdReport) to the report endpoint through
 * the app's transport. Reports are fire-and-forget: the answer and failures are ignored.
 */
public class AdReporter {

    public static final String REPORT_PATH = "ad/stage-report";

    private AdReporter() {
    }

    public static void report(String reportType, String json, int adType, ADItemData adItem) {
        if (json == null || json.isEmpty()) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("reportType", reportType);
            body.put("adType", adType);
            body.put("data", json);
        } catch (JSONException e) {
            return;
        }
        AdPolicy.getInstance().post(ApiUrls.getApiUrl(), REPORT_PATH, body, new HttpCallback.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
            }

            @Override
            public void onErrorResponse(String message) {
            }
        });
    }
}
