/*
 * Reports a user action to the server at most once by keeping a boolean per action in the default
 * MMKV store. Each method reads its boolean. If the boolean is unset, it calls
 * ApiClient.sendUserAction, and only the success listener sets the boolean to true. The error
 * listener is null, so a failed request leaves the boolean false and the next call sends again.
 * Calls made before the first response arrives also send again. MMKV must be initialized before
 * any of these methods run.
 */
package app.util2;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.api.ApiClient;
import codec.StringDecoder;
import com.android.volley.Response.Listener;

public class RemoteFlagSync {

    /**
     * Returns a fixed float; the calls below discard it.
     */
    public static float placeholderFloat() {
        return 0.515227F;
    }
    /**
     * 未上报过时上报该动作，成功后在 MMKV 中记下
     *
     * @param flag 上报的动作类型
     */
    public static void fetchFlagIfAbsent(final int flag) {
        // The key is the decoded prefix with the action number appended, so each action value has
        // its own entry; for example, flag 3 uses prefix plus "3".
        boolean cached = MMKV.defaultMMKV()
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + flag, false);

        placeholderFloat();
        if (!cached) {

            // The request is sent asynchronously; the method returns before the response, so the
            // stored boolean is still false when it exits.
            ApiClient.getInstance().sendUserAction(flag, new Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Marks this action as reported, only after a successful response, so later
                    // calls skip the request.
                    MMKV.defaultMMKV()
                            .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + flag, true);
                    // Its return value is discarded.
                    resolveFlagCode(true, 0.75014867994664, -7737766888116400962L);
                }

                // Returns a fixed int whatever its arguments are.
                public static int resolveFlagCode(boolean enabled, double weight, long seed) {
                    return 1373872118;
                }

                public static void handleFlagError(float first, boolean enabled, float second) {
                }

                public static void onFlagSkipped(long seed) {
                }

                public static long flagTimestamp(int code, String text) {
                    return 6446923978721721727L;
                }

                public static int flagRetryCount() {
                    return -1377492533;
                }
            }, null);
        }

        placeholderFloat();

    }

    /**
     * Sends action 1 under a single key with no number appended, so its sent state is tracked
     * separately from fetchFlagIfAbsent(1).
     */
    public static void fetchFlagOne() {
        boolean flagsync = MMKV.defaultMMKV()
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        placeholderFloat();
        if (!flagsync) {

            ApiClient.getInstance().sendUserAction(1, new Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Set only on success, so the request repeats until one succeeds.
                    MMKV.defaultMMKV()
                            .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    flagWeight();
                }

                public static double flagWeight() {
                    return 0.33307302362644564;
                }
            }, null);
        }
        placeholderFloat();
    }

    /**
     * Sends action 2. Its decoded key is built independently of fetchFlagOne's, and if the two
     * decoded strings were equal, reporting either action would suppress the other.
     */
    public static void fetchFlagTwo() {
        boolean flagsync = MMKV.defaultMMKV()
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        placeholderFloat();
        if (!flagsync) {

            ApiClient.getInstance().sendUserAction(2, new Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MMKV.defaultMMKV()
                            .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                }


                // Fixed-value helpers that nothing in the listener calls.
                public static String flagLabel(double value, float ratio, boolean enabled) {
                    return "";
                }

                public static String flagSuffix(long seed, float ratio) {
                    return "twfakanhe";
                }

                public static long flagSeed(double first, int code, float ratio, double second) {
                    return 475651280728700420L;
                }

            }, null);
        }
        placeholderFloat();

    }

}
