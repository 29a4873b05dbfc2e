/*
 * A single shared instance: attach keeps the application context, trackShow and trackClick write
 * stages into a session's report through AdReportRegistry, and getLastEcpm reads back the ecpm
 * that trackShow stored. The lastEcpm map is guarded by its own lock, so shows and reads may come
 * from different threads.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ad.tracking.AdReportRegistry;

/**
 * Records the show and click of each ad session (ad type, ecpm, platform) into the session's stage
 * report (AdReportRegistry), and keeps the last ecpm shown per ad type.
 */
public class AdTracker {
    private Context context;
    private final Map<Integer, String> lastEcpm = new HashMap<>();

    public static class TrackerHolder {
        /**
         * The holder class is loaded on first use, so the instance is created lazily and once by
         * the class loader.
         */
        private static final AdTracker INSTANCE = new AdTracker();

        public static AdTracker instance() {
            return INSTANCE;
        }
    }

    public static AdTracker getInstance() {
        return TrackerHolder.instance();
    }

    public void attach(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void trackShow(String sessionId, int adType, String ecpm, String platform) {
        // The ecpm is stored before the session check, so every show replaces the value for its ad
        // type, even a show without a session.
        synchronized (lastEcpm) {
            lastEcpm.put(adType, ecpm);
        }
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        AdReportRegistry.getInstance().recordTimestamp(sessionId, "show:show");
        AdReportRegistry.getInstance().putStage(sessionId, "show:result", platform + "|" + ecpm);
    }

    public void trackClick(String sessionId, int adType, String platform) {
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        AdReportRegistry.getInstance().putStage(sessionId, "show:stage4", platform + "|click");
    }

    public String getLastEcpm(int adType) {
        synchronized (lastEcpm) {
            return lastEcpm.get(adType);
        }
    }
}
