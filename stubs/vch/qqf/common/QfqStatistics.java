// Stand-in for the maker's SDK vch.qqf.common.QfqStatistics, written from its callers: an event with its
// params, built with create(..).params(..) and sent with send(), which logs it and hands it to the
// QfqStatisticsLoader that the app registers with init. Nothing leaves the device here.
package vch.qqf.common;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class QfqStatistics {
    private static final String TAG = "QfqStatistics";
    private static QfqStatisticsLoader statisticsLoader;

    private final String event;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String event) {
        this.event = event;
    }

    public static void init(QfqStatisticsLoader loader) {
        statisticsLoader = loader;
    }

    public static QfqStatistics create(String event) {
        return new QfqStatistics(event);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            Log.w(TAG, "param " + key + " dropped: " + e.getMessage());
        }
        return this;
    }

    public void send() {
        Log.i(TAG, event + " " + params);
        if (statisticsLoader != null) {
            statisticsLoader.send(event, params);
        }
    }
}
