/*
 * Turns action names from a web bridge into ActivityRouter calls. The target Activity is held
 * weakly. dispatch compares the action with decoded names in order, and the first match runs. An
 * unmatched action does nothing and never calls the callback. Three branches return a value
 * through ResultCallback; the others only trigger ActivityRouter side effects.
 */
package app.ads3;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.util2.ActivityRouter;
import app.util2.DeviceUtils;

public class JsBridgeHandler {

    /**
     * The weak reference keeps the handler from holding the Activity alive. Once the Activity is
     * collected, dispatch throws.
     */
    private WeakReference<Activity> activityRef;

    public JsBridgeHandler(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * 按 action 分发调用
     */
    public void dispatch(String action, JSONObject params, ResultCallback callback) {
        // An empty action or a gone Activity throws IllegalArgumentException instead of reaching
        // the callback.
        if (DeviceUtils.isNullOrEmpty(action)) {
            stubCode(-1610524934);
            throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activityRef == null || activityRef.get() == null) {
            throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (action.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stubCode(414488486);
            // Keys absent from params come back as empty strings from optString, not null.
            ActivityRouter.cacheValues(activityRef.get(), params.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{})),
                    params.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else if (action.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            callback.onResult(ActivityRouter.resolveUrl(activityRef.get(), params.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))));
        } else if (action.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stubLabel(true, -1509891644);
            callback.onResult(ActivityRouter.resolveValue(params.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))));
        } else if (action.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Ignores params and returns the router's channel through the callback.
            callback.onResult(ActivityRouter.getChannel());
        } else if (action.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stubReady();
            callback.onResult(ActivityRouter.getCurrentModelId());
        } else if (action.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Like the cache and report-page branches, this one never calls the callback.
            ActivityRouter.sendCallback(params.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{})),
                    params.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else if (action.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stubLabel(false, 1636210274);
            ActivityRouter.openReportPage(activityRef.get(), params.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{})),
                    params.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{})),
                    params.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public static String stubLabel(boolean flagA, int seedA) {
        return "";
    }

    public static boolean stubReady() {
        return true;
    }

    public static String stubCode(int seedA) {
        return "";
    }

    public static float stubScale(double valueA, int seedA) {
        return 0.92114407F;
    }

    public static boolean stubDisabled() {
        return false;
    }

    /**
     * Receives a string result for the branches that query ActivityRouter.
     */
    public interface ResultCallback {
        void onResult(String result);
    }

    /**
     * Reports success or failure of a server call made for the bridge.
     */
    public interface JsCallback {
        void success();
        void fail();
    }
}
