/*
 * Base for one ad placement: it holds the request, the slot info, an optional scene name and a
 * weak reference to the hosting Activity, and sends analytics through a shared EventReporter.
 * Subclasses must assign reportBuilder before calling reportEvent or reportWithRequestId, because
 * while it is null those calls report nothing. Each report carries the seconds elapsed since the
 * reporter's begin time, taken from getElapsedSeconds. resolveSessionId gives show and click
 * events one shared id when the SDK supplies none. An optional countdown timer is created in the
 * constructor and started by startTimeout, which also schedules its cancellation.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import ad.config.AdSlotInfo;
import ad.config.AdRequest;
import ad.config.EventReporter;

import adtimer.AdEventSource;

import app.ads3.EventLogger;
import app.util2.AdSlotUtils;
import app.util2.DeviceUtils;

import org.json.JSONObject;

import app.ads2.TextDecoder.Decoder;

public class AdController {
    private String sceneName;
    /**
     * Held weakly so a pending ad does not keep a finished Activity alive; getActivity returns
     * null once the Activity has been collected.
     */
    private WeakReference<Activity> activityRef;

    public AdRequest adSlot;
    private AdSlotInfo adInfo;

    private String sessionId;

    public EventReporter reportBuilder;  //上报构造器
    public AdEventSource.CountdownTimer timeoutTimer; //广告超时
    /**
     * Static, so a single main-looper Handler is created lazily and then shared by every
     * controller.
     */
    private static Handler handler;

    public AdController(AdRequest adRequest, AdSlotInfo adInfo, String sceneName, Activity activity, boolean isRequestTimeout) {
        this(adRequest, adInfo, activity, isRequestTimeout);
        this.sceneName = sceneName;
    }

    public AdController(AdRequest adRequest, AdSlotInfo adInfo, Activity activity, boolean isRequestTimeout) {
        this.adSlot = adRequest;
        this.activityRef = new WeakReference<>(activity) ;

        this.adInfo = adInfo;

        // The timer is created only when the caller asks for request timeouts; without it,
        // startTimeout does nothing.
        if (isRequestTimeout && timeoutTimer == null) {
            timeoutTimer = AdEventSource.getInstance().createTimer(activityRef.get());
        }
    }

    //开始计时
    public void startTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.start();
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            // Ten seconds after starting, the timer is cancelled whether or not the ad has
            // finished; until then the Runnable keeps this controller reachable.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                    }
                }
            }, 10000);
        }
    }

    //获取耗时间
    private int getElapsedSeconds() {
        int second = 0;
        // A begin time of zero or less means timing never started, so zero is returned. Integer
        // division truncates: begin 2000 ms and now 7500 ms give 5500 / 1000 = 5 seconds. It is
        // called only from reportWithRequestId, after reportBuilder has been checked for null.
        if(reportBuilder.getBeginTime()>0){
            second = (int) (SystemClock.uptimeMillis() - reportBuilder.getBeginTime()) / 1000;
        }
        return second;
    }

    public String resolveSessionId(String baiduPlatformId, String sessionId) {
        // A non-empty id from the SDK wins. Otherwise an id made of the platform id, a decoded
        // separator and a random UUID is built once and cached, so later show and click events on
        // this controller share it. A null platform id becomes the text "null" in the
        // concatenation.
        if (!TextUtils.isEmpty(sessionId)) {
            return sessionId;
        }
        if (TextUtils.isEmpty(this.sessionId)) {
            this.sessionId = baiduPlatformId
                    + Decoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        return this.sessionId;
    }

    public Activity getActivity() {
        if(activityRef != null){
            return activityRef.get();
        }
        return null;
    }

    public String getSceneName() {
        return sceneName;
    }

    public AdSlotInfo getAdInfo() {
        return adInfo;
    }

    public void reportEvent(String actionId, String name, String controlValue) {
        reportWithRequestId(actionId, name, controlValue, null);
    }


    public void reportWithRequestId(String actionId, String name, String controlValue, String requestId) {
        // With no reportBuilder, every event is dropped silently.
        if (this.reportBuilder != null) {
            if (!DeviceUtils.isNullOrEmpty(name)) {
                // Two decoded event names are reported with a fixed decoded parameter value in
                // place of controlValue. They are also logged a second time through EventLogger,
                // carrying the request id, platform, code id, ad type name, ad code, ecpm and
                // source. JSON errors are swallowed, and the general report below is skipped.
                if (name.equals(Decoder.decode(new byte[]{}, new byte[]{})) || name.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    this.reportBuilder.clone().actionId(this.adSlot.getActionId()).taskId(this.adSlot.getTaskId()).className(actionId).methodName(name).paramValue(Decoder.decode(new byte[]{}, new byte[]{}))
                            .loadSecond(getElapsedSeconds()).source(this.adInfo.getSource()).report();
                    try {
                        JSONObject logExtra = new JSONObject();
                        String extStr = this.reportBuilder.getRequestId();
                        logExtra.put(Decoder.decode(new byte[]{}, new byte[]{}), extStr);
                        logExtra.put(Decoder.decode(new byte[]{}, new byte[]{}), this.reportBuilder.getPlatform());
                        logExtra.put(Decoder.decode(new byte[]{}, new byte[]{}), this.reportBuilder.getCodeId());
                        logExtra.put(Decoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.adTypeName(this.reportBuilder.getType()));
                        logExtra.put(Decoder.decode(new byte[]{}, new byte[]{}), this.adSlot.getAdCode());
                        logExtra.put(Decoder.decode(new byte[]{}, new byte[]{}), this.reportBuilder.getEcpm());
                        logExtra.put(Decoder.decode(new byte[]{}, new byte[]{}), this.adInfo.getSource());
                        EventLogger.logEvent(Decoder.decode(new byte[]{}, new byte[]{}), logExtra);
                    } catch (Exception e) {
                    }
                    return;
                } else if (name.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    // A third name is reported with the supplied requestId and no parameter value,
                    // and it also skips the general path.
                    this.reportBuilder.clone().actionId(this.adSlot.getActionId()).taskId(this.adSlot.getTaskId()).className(actionId).methodName(name).requestId(requestId).loadSecond(getElapsedSeconds()).source(this.adInfo.getSource()).report();
                    return;
                }
            }
            // Every other name, including null or empty, is reported with controlValue, except one
            // decoded name, which is dropped. A null name cannot throw here because equals is
            // called on the decoded string.
            if (!Decoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
                this.reportBuilder.clone().actionId(this.adSlot.getActionId()).taskId(this.adSlot.getTaskId()).className(actionId).methodName(name).paramValue(controlValue).loadSecond(getElapsedSeconds()).source(this.adInfo.getSource()).report();
            }
        }
    }

    /**
     * Only triggerCode is used; type is ignored.
     */
    public void reportCode(String type, int triggerCode){
        AdSlotUtils.incrementShowCount(triggerCode);

    }
}
