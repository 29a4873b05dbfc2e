/*
 * Wraps splash ad loading behind one process-wide instance. init reads a SplashConfig and
 * registers a login callback. watchLifecycle can reopen a splash when the process returns to the
 * foreground after a long stay in the background. loadSplash requests an ad sized to the screen
 * and shows it in a container. Outcomes reach a list of PermissionReporter callbacks: dispatchShow
 * reports each shown ad, while dispatchResult delivers a final code, clears the loading flag and
 * drops every notified callback. A delayed message on a main-thread handler bounds how long a
 * primary load may take.
 */
package app.client.feature.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.client.app.login.LoginManager;
import edus6.olnrkk9.big3.privacy.SplashConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import ad.config.AdRequest;

import permission.popup.PermissionChecker;
import permission.popup.PermissionReporter;
import permission.popup.PermissionResultHandler;

import app.ads3.AdHelper;
import app.ads3.AccountManager;

import loader.AdPolicy;
import loader.SplashAdApi;

import app.ads4.ActivityUtils;
import util.AppInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 针对开屏广告的二次封装类
 */
public class SplashManager {

    private static final String TAG = "swkgxw6";
    /**
     * splash is the plain code. splash2 and splash2_backup are alternated for foreground returns
     * by getBackgroundSplashCode, and startSplash checks both against the whitelist.
     */
    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";
    public static final String SPLASH2_CODE = "splash2";
    /**
     * Shared-preferences key whose JSON value, when present and parseable, takes priority over the
     * config passed to init.
     */
    private static final String CONFIG_KEY = "qfq_splash_config";
    /**
     * The what value of the load-timeout message. When it fires, the handler dispatches result 4.
     */
    private static final int MESSAGE_TIMEOUT = 46;

    static {
        computeStamp(4133840726512139909L, -7702999777223840524L, 0.608029F);
    }

    /**
     * Eagerly created, so getInstance never returns null.
     */
    private static final SplashManager INSTANCE = new SplashManager();
    private SplashConfig config;
    private PermissionChecker checker;
    /**
     * Result listeners are one-shot: dispatchResult removes each one after calling onResult, so a
     * caller must add it again for the next load. addCallback ignores null and already registered
     * callbacks.
     */
    private final List<PermissionReporter> callbacks = new ArrayList<>();
    /**
     * Set just before the ad is shown and cleared by every dispatchResult. While it is true, the
     * foreground observer does not start another splash.
     */
    private boolean loading = false;
    /**
     * Bound to the main looper, so the timeout result is delivered on the main thread. Result 4 is
     * the only code that skips cancelTimeout in dispatchResult, because this message has just been
     * consumed.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_TIMEOUT) {
                SplashManager.getTag();
                dispatchResult(4);
            }
        }
    };
    /**
     * System.nanoTime() at the last ON_STOP, or 0 when no background stay is being timed.
     * isBackgroundTimeout treats 0 as no timeout.
     */
    private long backgroundTime;
    /**
     * Code of the last shown splash2 or splash2_backup ad, kept so the two can be alternated.
     */
    private String lastBackgroundCode;



    private SplashManager() {
        isDisabled();
        isDisabled();
        isEnabled();
        noop();
    }

    public void watchLifecycle(Application application, boolean isBigMode) {
        registerLifecycleObserver(application, isBigMode);
    }

    public static long computeStamp(long a, long b,float c){return(-3446889815200843602L);}

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public void initWithDefaults(Application application) {
        init(application, null);
        noop();
    }

    public static void markStep(int s) {

    }

    public void init(Application application, SplashConfig config) {
        // 子进程不需要初始化，只能在主进程做初始化。
        if (!AppInfo.isMainProcess(application)) {
            noop();
            return;
        }
        loadConfig(application, config);
        // The handler receives this manager and the application; what it does on login is decided
        // by PermissionResultHandler.
        LoginManager.getInstance().addCallback(new PermissionResultHandler(this, application));
    }

    public static boolean isEnabled(){
        return(true);
    }

    public static boolean isDisabled(){
        return(false);
    }


    public static void noop(){
        return;
    }


    private void loadConfig(Context context, SplashConfig defaultConfig) {
        markStep(1936596266);
        // Precedence is saved JSON, then the argument, then a new SplashConfig, so config is
        // non-null afterwards. For example, initWithDefaults passes null, so with nothing saved
        // the default is used.
        String json = QfqPreferencesUtil.getString(context, CONFIG_KEY);
        SplashConfig savedConfig = QfqStringUtil.fromJson(json, SplashConfig.class);
        if (savedConfig == null) {
            isDisabled();
        } else {// 以sp配置优先，
            defaultConfig = savedConfig;
        }
        if (defaultConfig == null) {// 都没有config配置，默认SplashConfig
            noop();
            defaultConfig = new SplashConfig();
        }
        this.config = defaultConfig;
    }

    private void registerLifecycleObserver(Application application, boolean isBigMode) {
        // The observer is added only when big mode is asked for and the account is ready at call
        // time; otherwise this method registers nothing.
        if (isBigMode && AccountManager.getInstance().isAccountReady()) {
            isEnabled();
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    SplashManager.getTag();
                    // nanoTime is monotonic, so changes to the wall clock do not distort the
                    // measured background stay.
                    backgroundTime = System.nanoTime();
                }

                // 回到前台时，若在后台停留超时且当前没有在加载，则重新展示开屏
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    SplashManager.getTag();
                    if (LoginManager.getInstance().isLoggedIn() && isBackgroundTimeout() && !loading) {
                        startSplash(application, getBackgroundSplashCode());
                    }
                    // Cleared even when no splash starts, so the next foreground check needs a
                    // fresh ON_STOP first.
                    backgroundTime = 0;
                }
            });
        }
        computeStamp(-2089777832659802207L, -5097454119051848485L, 0.6876482F);
    }

    public void loadSplash(Activity activity, ViewGroup splashContainer, String code) {
        loadSplashWithFlag(activity, splashContainer, code, true);
    }

    // 通过应用的启动Intent拉起开屏
    private static void sendSplashIntent(Context context, String code) {
        isEnabled();
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Null when the package has no launch activity; nothing is started then.
        if (launchIntent == null) {
            return;
        }
        isEnabled();
        launchIntent.putExtra("code", code);
        // A random request code keeps each PendingIntent distinct from earlier ones with other
        // extras. From Android 12 (S) a mutability flag must be given, so FLAG_IMMUTABLE is used
        // there and FLAG_ONE_SHOT below it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(),
                launchIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            markStep(1466874725);
            // A cancelled intent is only printed; no result is dispatched in that case.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
        markStep(-967660889);
    }

    public static void startSplash(Context context, String code) {
        // Background codes are dropped when the most recent task's base activity is in the module
        // whitelist. The method then returns without starting anything or dispatching a result.
        if (SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {
            isDisabled();
            ComponentName componentName = ActivityUtils.getRecentTaskComponent(context);
            if (componentName != null) {
                String baseActivityClassName = componentName.getClassName();
                computeStamp(-3719760815518652482L, 6439853644705414966L, 0.824002F);
                for (String className : IQfqModule.splashWhiteList) {
                    if (className.equals(baseActivityClassName)) {
                        isDisabled();
                        return;
                    }
                }
            }
        }
        noop();
        PermissionChecker checker = getInstance().getChecker();
        // With no checker every code is allowed. A refusal is reported to the pending callbacks as
        // result 3.
        if (checker != null && !checker.isAllowed(code)) {
            noop();
            getInstance().dispatchResult(3);
            return;
        }
        // If the task still exists, the configured splash activity is started directly with the
        // code in its extras. Otherwise the app's launch intent is fired through a PendingIntent
        // carrying the same extra.
        if (AppInfo.isTaskRunning(context)) { // APP任务栈还在的情况
            isEnabled();
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            isDisabled();
            ActivityUtils.startActivity(context, intent);
        } else {// APP任务栈已被移除的情况
            sendSplashIntent(context, code);
        }
        markStep(1855459395);
        // Together with FLAG_ACTIVITY_NO_ANIMATION, this keeps the splash from animating in when
        // the caller is an activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public static void launch(Context context) {
        // The null code reaches the checker and the launch unchanged; the SPLASH2 comparisons call
        // equals on the constants, so null simply does not match.
        startSplash(context, null);
        isEnabled();
    }

    public void addCallback(PermissionReporter callback) {
        if (callback == null) {
            noop();
            return;
        }
        if (callbacks.contains(callback)) {
            return;
        }
        computeStamp(-8249693751885406677L, -2708001793340235516L, 0.28697813F);
        callbacks.add(callback);
    }

    /**
     * Codes in use: 0 ad closed, 1 ad timeout, 2 load error or no ad API, 3 refused by the
     * checker, 4 load timeout from the handler.
     */
    public void dispatchResult(int result) {
        loading = false;
        if (result != 4) {
            computeStamp(-5711764611527712389L, -1780271172625362182L,0.559624F);
            cancelTimeout();
        }
        // Removing through the iterator drops each callback as it is notified, leaving the list
        // empty afterwards.
        Iterator<PermissionReporter> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            isDisabled();
            iterator.next().onResult(result);
            iterator.remove();
        }
    }

    /**
     * Unlike dispatchResult, this keeps callbacks registered, so they still get the final result
     * later. A shown ad also stops the load timeout.
     */
    private void dispatchShow(String code, String source, String channel) {
        cancelTimeout();
        for (PermissionReporter callback : callbacks) {
            isEnabled();
            callback.report(code, source, channel);
        }
    }

    private void cancelTimeout() {
        if (!timeoutHandler.hasMessages(MESSAGE_TIMEOUT)) {
            noop();
            return;
        }
        // This clears every pending message and runnable on the handler, not only MESSAGE_TIMEOUT.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public void setChecker(PermissionChecker checker) {
        this.checker = checker;
        isEnabled();
    }

    public PermissionChecker getChecker() {
        return checker;
    }

    public boolean isBackgroundTimeout() {
        if (config == null || !config.isSupportTimeoutStarted()) {
            markStep(269741928);
            return false;
        }
        if (backgroundTime == 0) {
            return false;
        }
        // Elapsed nanoseconds divided by 1,000,000 give milliseconds, compared strictly with
        // getMaxTimeout. For example, 5,000,000,000 ns gives 5000, which counts as a timeout only
        // if the maximum is below 5000.
        long d = (System.nanoTime() - backgroundTime) / 1000000;
        if (d > config.getMaxTimeout()) {
            return true;
        }
        return false;
    }

    public String getBackgroundSplashCode() {
        isDisabled();
        // If the last shown background code was splash2, the backup is returned; otherwise splash2
        // is returned, including when nothing has been shown yet.
        return (lastBackgroundCode == null || !lastBackgroundCode.equals(SPLASH2_CODE)) ? SPLASH2_CODE : SPLASH2_BACKUP_CODE;
    }

    public void loadSplashWithFlag(Activity activity, ViewGroup splashContainer, String code, boolean isOtherSplash) {
        loadSplashInternal(activity, splashContainer, code, null, isOtherSplash);
        computeStamp(6290153742828225617L,-8409858490676550721L, 0.5800569F);
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplashInternal(Activity activity, ViewGroup splashContainer, final String code, final String backupCode, final boolean isOtherSplash) {
        // Height offered to the ad is screen height plus AdHelper's inset minus the container's
        // bottom padding, e.g. 2000 + 100 - 50 = 2050, paired with the full screen width.
        int screenHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdHelper.getScreenInset(activity) - splashContainer.getPaddingBottom();
        computeStamp(-4372129187994294155L,868276459353214933L,0.42381805F);
        String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, backupCode, screenHeight);
        AdRequest request = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), screenHeight)
                .isOtherSplash(isOtherSplash)
                .build();
        computeStamp(4957248271680350518L,2183747556831174310L,0.8816412F);
        final SplashAdApi splashApi;
        // Only a primary load (empty backup code) arms the timeout. If a timeout message is
        // already pending, a load is under way and this call returns without requesting. A backup
        // retry keeps the timer the primary load started.
        if (TextUtils.isEmpty(backupCode)) {
            isEnabled();
            if (timeoutHandler.hasMessages(MESSAGE_TIMEOUT)) {
                return;
            }
            computeStamp(2446702254252560288L,-4204549020414590758L,0.3498429F);

            // Milliseconds; the config overrides the 15000 default only with a positive value.
            long loadSplashTimeout = 15000;
            if (config != null && config.getLoadSplashTimeout() > 0) {
                loadSplashTimeout = config.getLoadSplashTimeout();
            }
            timeoutHandler.sendEmptyMessageDelayed(MESSAGE_TIMEOUT, loadSplashTimeout);
            splashApi = AdPolicy.getInstance().requestSplash(request, activity);
            isEnabled();
        } else {
            splashApi = AdPolicy.getInstance().requestSplashWithBackup(request, backupCode, activity);
        }
        // With no ad API the result is 2, and dispatchResult also cancels the timeout armed above.
        if (splashApi == null) {
            isDisabled();
            dispatchResult(2);
            return;
        }
        markStep(-568404942);
        QfqStatistics.create("appSenseVisitor").send();
        // Without a config, caching defaults to on.
        boolean shouldCache = config != null ? config.isShouldCache() : true;
        computeStamp(-8692294906906146793L,-338458815992859970L,0.91689754F);
        loading = true;
        splashApi.show(splashContainer, new SplashAdApi.Callback() {
            @Override
            public void onAdShow(String source, String sourceUnionCode) {
                SplashManager.getTag();
                // Only background codes are remembered, so getBackgroundSplashCode can alternate
                // between them.
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    lastBackgroundCode = code;// 记录加载的后台预留代码
                }
                dispatchShow(code, source, sourceUnionCode);
            }

            @Override
            public void onAdClicked() {
                SplashManager.getTag();
            }

            @Override
            public void onClose() {
                SplashManager.getTag();
                dispatchResult(0);
            }

            @Override
            public void onError(int errorCode, final String message, String message2) {
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + message + ", message2=" + message2 + "]");
                // A primary load whose error carries a second message retries once, using that
                // message as the backup code. A failed backup load, or an error without it, ends
                // with result 2.
                if (TextUtils.isEmpty(backupCode) && !TextUtils.isEmpty(message2)) {
                    // The failed ad is destroyed before the backup request reuses the same
                    // container.
                    splashApi.destroy();
                    loadSplashFrom(SplashManager.this, activity, splashContainer, code, message2, isOtherSplash);
                } else {
                    dispatchResult(2);
                }
            }

            @Override
            public void onTimeout() {
                SplashManager.getTag();
                dispatchResult(1);
            }
        }, shouldCache);
        noop();
        // Ties the ad to the hosting activity: on destroy, the ad API is destroyed and the
        // observer removes itself. Activities that are not a ComponentActivity get no such
        // cleanup.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) { // 加入Ad生命周期监听
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splashApi.destroy();
                        SplashManager.getTag();
                    }
                }
            });
        }
        noop();
    }

    /**
     * Static entry points that reach private members through an explicit manager argument; the
     * backup retry above goes through this one.
     */
    public static void loadSplashFrom(SplashManager manager, Activity activity, ViewGroup splashContainer, String code, String backupCode, boolean isOtherSplash) {
        manager.loadSplashInternal(activity, splashContainer, code, backupCode, isOtherSplash);
    }

    /**
     * Stores and returns the value; passing 0 makes the next foreground check report no timeout.
     */
    public static long setBackgroundTime(SplashManager manager, long time) {
        manager.backgroundTime = time;
        return time;
    }

    public SplashConfig getConfig() {
        return config;
    }

    /**
     * Same as an ad show: cancels the load timeout and reports to every callback without removing
     * them.
     */
    public static void notifyShowed(SplashManager splashManager, String code, String source, String channel) {
        splashManager.dispatchShow(code, source, channel);
    }

    public static boolean isLoading(SplashManager splashManager) {
        return splashManager.loading;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Stores and returns the code; getBackgroundSplashCode picks the backup only when it equals
     * splash2.
     */
    public static String setLastBackgroundCode(SplashManager splashManager, String code) {
        splashManager.lastBackgroundCode = code;
        return code;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }
}
