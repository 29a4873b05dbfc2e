/*
 * record is the one path for events: it drops them while disabled or when nameless, queues up to
 * 100 before start, and otherwise tracks them. start sets started and flushes the queue in arrival
 * order; setEnabled(false) empties it. start, setEnabled and record share the class lock.
 */
package app.ads3;

import android.content.Context;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Event statistics through SensorsData. Events are dropped while logging is disabled; events that
 * come before start() are kept and tracked when it runs.
 */
public class EventLogger {
    private static final int MAX_PENDING = 100;
    /**
     * Each entry is {name, params}; start casts them back in that order.
     */
    private static final List<Object[]> pending = new ArrayList<>();
    private static boolean enabled = true;
    private static boolean started;
    private static boolean debug;
    private static String appId;

    /**
     * Only keeps the debug flag and app id and runs the callback at once; it does not start
     * tracking.
     */
    public static void showWithCallback(Context context, boolean debugMode, String sdkAppId, Runnable callback) {
        debug = debugMode;
        appId = sdkAppId;
        if (callback != null) {
            callback.run();
        }
    }

    public static synchronized void start() {
        started = true;
        for (Object[] event : pending) {
            track((String) event[0], (JSONObject) event[1]);
        }
        pending.clear();
    }

    public static synchronized void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
        if (!isEnabled) {
            pending.clear();
        }
    }

    public static void logEvent(String name, JSONObject params) {
        record(name, params);
    }

    public static void logJson(String name, JSONObject params) {
        record(name, params);
    }

    public static synchronized void record(String name, JSONObject params) {
        if (!enabled || TextUtils.isEmpty(name)) {
            return;
        }
        if (!started) {
            // Once 100 events wait, later ones before start are dropped rather than queued.
            if (pending.size() < MAX_PENDING) {
                pending.add(new Object[]{name, params});
            }
            return;
        }
        track(name, params);
    }

    private static void track(String name, JSONObject params) {
        // Any exception from the SDK is caught here, so it does not reach the caller.
        try {
            SensorsDataAPI.sharedInstance().track(name, params);
        } catch (Exception ignored) {
        }
    }
}
