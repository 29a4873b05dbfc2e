/*
 * A singleton map from session id to AdReport, so code that holds only a session id can add stage
 * values to that session's report. Map access is synchronized, but putStage and recordTimestamp
 * look up the report and then write to it outside the lock.
 */
package ad.tracking;

import android.text.TextUtils;

import java.util.HashMap;

public class AdReportRegistry {

    private volatile static AdReportRegistry ins = new AdReportRegistry();

    public static AdReportRegistry getInstance() {
        return ins;
    }

    private HashMap<String, AdReport> trackers;

    private AdReportRegistry() {
        trackers = new HashMap<String, AdReport>();
    }

    public synchronized AdReport get(String id) {
        // A null or empty id returns null, so the stage writers below silently do nothing.
        if (trackers == null || TextUtils.isEmpty(id)) return null;
        return trackers.get(id);
    }

    public synchronized void register(String id, AdReport report) {
        if (TextUtils.isEmpty(id) || report == null) return;
        // The id becomes the report's session id, so its ReportTask can later remove this same
        // entry. Registering an existing id replaces the earlier report.
        report.setSessionId(id);
        if (trackers != null) {
            trackers.put(id, report);
        }
    }

    public void putStage(String sessionId, String category, Object val) {
        AdReport report = get(sessionId);
        if (report != null) {
            report.putStage(category, val);
        }
    }

    public synchronized void remove(String id) {
        if (trackers == null || TextUtils.isEmpty(id)) return;
        trackers.remove(id);
    }

    public void recordTimestamp(String sessionId, String stageKey) {
        AdReport report = get(sessionId);
        if (report != null) {
            // Stores the current wall-clock time in milliseconds under stageKey, such as
            // "load:stage1".
            report.putStage(stageKey, System.currentTimeMillis());
        }
    }
}
