/*
 * Tests AccountApi.changeCoin with ApiClient shadowed, so each POST is answered synchronously with
 * a prepared JSON response. It checks that a coin change answered with status 0 and a coin value
 * reaches the callback once, as a success.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;

import com.android.volley.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import ad.config.UserInfoResponse;
import app.ads.AdManager;
import app.api.ApiClient;
import app.quaranex.AdAwardCallback;

/** The account's server requests (coin and status changes), answered by the server's response. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccountApiTest.ShadowApiClient.class, instrumentedPackages = "app.api.ApiClient")
public class AccountApiTest {

    @Test
    public void aCoinChangeAnsweredWithoutTheBalanceIsReportedAsDone() throws Exception {
        // Status 0 with model.coin 50; the callback result below is that coin value as text.
        ShadowApiClient.response = new JSONObject("{\"status\":0,\"model\":{\"coin\":50}}");
        UserInfoResponse signedIn = new UserInfoResponse();
        signedIn.commonJsonObjToJavaBean(new JSONObject("{\"\":{\"\":10}}"));
        // The server config and the pending-show flag are global state. They are set here and
        // reset in the finally block so they do not leak into other tests.
        AdManager.getInstance().setServerConfig(signedIn);
        AdManager.getPendingShow().set(true);
        List<String> answers = new ArrayList<>();
        try {
            new AccountApi().changeCoin("50", 1, "task", new AdAwardCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    answers.add("success:" + result);
                }

                @Override
                public void onError(String error) {
                    answers.add("error");
                }
            });
        } finally {
            AdManager.getPendingShow().set(false);
            AdManager.getInstance().setServerConfig(null);
        }

        assertEquals(java.util.Collections.singletonList("success:50"), answers);
    }

    /** The server answers each POST at once with the test's response. */
    @Implements(ApiClient.class)
    public static class ShadowApiClient {
        static JSONObject response;

        /**
         * Left empty, so constructing the client sets nothing up.
         */
        @Implementation
        protected void __constructor__() {
        }

        @Implementation
        protected void sendPostRequest(String url, String path, JSONObject body, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
            // Answers on the caller's thread before sendPostRequest returns, so the callback has
            // already run by the time changeCoin returns.
            responseListener.onResponse(response);
        }
    }
}
