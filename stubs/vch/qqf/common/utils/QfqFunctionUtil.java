// Stand-in for the maker's SDK vch.qqf.common.utils.QfqFunctionUtil, written from its callers: a click listener
// that ignores repeated clicks, and a throttle that runs an action at most once per interval and key.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class QfqFunctionUtil {
    /** Clicks on one view closer together than this are dropped. */
    private static final long CLICK_INTERVAL_MS = 500;

    private static final Map<Object, Long> lastRunTimes = new WeakHashMap<>();

    /** A null view is ignored. */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick != 0 && now - lastClick < CLICK_INTERVAL_MS) {
                    return;
                }
                lastClick = now;
                if (action != null) {
                    action.run();
                }
            }
        });
    }

    /** Runs action unless an action ran under the same key less than intervalMs ago. */
    public static void throttle(Object key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        synchronized (lastRunTimes) {
            Long last = lastRunTimes.get(key);
            if (last != null && now - last < intervalMs) {
                return;
            }
            lastRunTimes.put(key, now);
        }
        if (action != null) {
            action.run();
        }
    }
}
