/*
 * Counts started activities to tell when the app moves between foreground and background.
 * onActivityStarted and onActivityStopped adjust activeCount. When the count drops to 0, the stop
 * time is recorded and AppStateManager is told the app went to the background. When the count
 * rises to 1 again, the whole seconds since that stop are added to totalForegroundMillis. The
 * other lifecycle callbacks do nothing.
 */
package ads.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import lifecycle.AppStateManager;

/**
 * Activity生命周期追踪器
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Counts activities started but not yet stopped. Because inForeground starts true, the first
     * start at launch adds nothing to the total.
     */
    private int activeCount = 0;

/**
 * 累计的从后台回到前台所经过的时长（秒）
 */
private long totalForegroundMillis;
    /**
 * 最近一次回到前台的时间戳
 */
private long sessionStartTime;
    /**
 * 最后一次进入后台的时间戳
 */
private long lastStopTime;
    /**
 * 是否在前台
 */
private boolean inForeground = true;
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    activeCount++;
    // Example: a stop at 10,000 ms and a restart at 25,500 ms add (25,500 - 10,000) / 1000 = 15
    // seconds. Integer division drops the half second.
    if (!inForeground && activeCount == 1) {
        // 第一个Activity启动，应用进入前台
        inForeground = true;
        sessionStartTime = System.currentTimeMillis();
        // 计算本次在后台停留的秒数并累加
        long currentSessionSeconds = (sessionStartTime - lastStopTime) / 1000;
        totalForegroundMillis += currentSessionSeconds;
    }
}

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
    activeCount--;
    // Both conditions must hold, so the background transition and the AppStateManager call happen
    // once per trip to the background.
    if (inForeground && activeCount == 0) {
        lastStopTime = System.currentTimeMillis();
        sessionStartTime = 0;  // 重置
        inForeground = false;
        // Notifies AppStateManager after the local state is updated, so isInForeground already
        // returns false during that call.
        AppStateManager.getInstance().onAppBackground();
    }
}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        
    }
    /**
 * 获取最近一次回到前台的时间与上次进入后台的时间之差（秒）
 */
public long getCurrentSessionSeconds() {
    return (sessionStartTime - lastStopTime) / 1000;
}

/**
 * 获取是否在前台
 */
public boolean isInForeground() {
    return inForeground;
}
    /**
 * 获取累计时长（秒）
 */
public long getTotalForegroundMillis() {
    return totalForegroundMillis;
}

/**
 * 重置累计时长
 */
public void reset() {
    // inForeground and activeCount are left as they are, so tracking continues from the current
    // state.
    totalForegroundMillis = 0;
    sessionStartTime = 0;
    lastStopTime = 0;
}
}
