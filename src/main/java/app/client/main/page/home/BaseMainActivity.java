/*
 * Runs the home screen's start-up and keeps its work in a serial queue. initContent registers the
 * login callback, the onSplash* hooks set up observers and tabs, and onResult enters the page,
 * where initPage fills taskQueue. dispatchTasks reserves the queue head (taskState 1) and runs it
 * 200 ms later if the page is started and not paused. The head stays queued until something calls
 * scheduleNextTask, which removes it 100 ms later and dispatches the next one; ad callbacks,
 * splash close and failure, and initSdk make that call. The class also tracks process foreground
 * state to defer service starts, routes back presses to the current tab's web page, and answers
 * push-notification clicks from launch or new intents.
 */
package app.client.main.page.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import app.sdk.core.BaseHomeActivity;
import com.client.app.login.LoginManager;
import app.sdk.data.model.ApiResponse;
import app.sdk.data.model.RewardSummary;
import app.sdk.data.model.TitledText;
import app.sdk.data.model.UserInfo;
import app.sdk.core.privacy.PrivacyChecker;
import app.client.feature.privacy.SplashManager;
import edus6.olnrkk9.big3.settings.PermissionActivity;
import edus6.olnrkk9.big3.splash.SplashActivity;

import app.client.main.R;
import app.sdk.core.ui.web.bridge.WebBridgeFragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.core.main.sdk.risk.RiskAlertActivity;

import model.AccountInfo;

import org.json.JSONException;
import org.json.JSONObject;

import permission.popup.PermissionReporter;

import loading.LoadingManager;

import callback.EngineResource;
import callback.AppInfo;
import callback.LoginInitCallback;
import callback.RewardListener;
import callback.UserManager;

import app.image.CoinViewModel;

import app.ad.RewardPopup;

import app.ads4.SystemBarHelper;

import loader.AdPolicy;

import sdk.service.ServiceManager;

import platform.InitCallback;

import activity.ActivityCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 主页面基类：维护页面任务队列、启动页后的广告展示以及个推通知点击处理
 */
public abstract class BaseMainActivity extends BaseHomeActivity {

    //应用是否在前台
    public boolean foreground;
    //主页面是否已进入展示
    public boolean started;
    //页面是否处于暂停状态
    public boolean paused;
    //0 空闲，1 已安排执行队首任务
    private int taskState;
    /**
     * Insertion point for insertTask. initPage sets it to the queue size just before posting the
     * startup task, each insert moves it up by one, and each drained head moves it down by one.
     * Inserted tasks therefore keep their order and stay ahead of the startup task.
     */
    private int queueIndex;
    /**
     * Runnables waiting for the process to reach the foreground. They are flushed by the ON_START
     * observer and dropped when the observer is registered again or the root page is destroyed.
     */
    private List<Runnable> pendingForegroundTasks = new ArrayList<>();
    /**
     * The head is the task that is running or about to run. Only drainTaskQueue removes it, so a
     * task stays at index 0 while it runs.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * Main-looper handler created in initContent. Every queue step is posted here, so tasks run on
     * the UI thread, and queue methods must not run before initContent.
     */
    public Handler mainHandler2;
    /**
     * Weak reference to this activity, created in initContent. Ad, platform and risk screens get
     * the activity through it.
     */
    public WeakReference<Activity> activityRef;
    private LifecycleObserver foregroundObserver;
    /**
     * Static, so it holds for the whole process across activity instances. Once it is set,
     * permission grants no longer queue initSdk.
     */
    private static boolean sdkInitialized;
    /**
     * Helper attached in initContent and detached in onDestroy.
     */
    private SystemBarHelper splashManager;
    /**
     * False when this instance was created on top of an existing task. onDestroy then skips tab,
     * foreground-observer and deferred-task cleanup; it is reset to true at the end of onDestroy.
     */
    private boolean taskRoot = true;
    /**
     * Registered with the application in onResult and removed in onDestroy. Every activity created
     * while it is registered is checked for the second splash screen.
     */
    private final ActivityCallbacks activityCallbacks;

    public BaseMainActivity() {
        probe(0.5711696F, true, false);
        probe(0.94607353F, false, false);
        activityCallbacks = new ActivityCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                super.onActivityCreated(activity, bundle);
                verify(0.6051841F, 6925917461469236806L, 1169776465);
                // Any activity created in the app after onResult passes through here, so a
                // SplashActivity started with a splash2 code triggers its own ad lookup.
                checkSplash2Activity(activity);
            }

            public static double sample(float value, int index) {
                return 0.2596950122789702;
            }

            public static boolean verify(float value, long stamp, int index) {
                return true;
            }

            public static double estimate(String label, double value, long stamp, double factor) {
                return 0.8206367919423322;
            }

            public static long stamp(double value, long stamp, boolean first, boolean second) {
                return 1856417191078211083L;
            }
        };
    }

    public static String checkpoint(String label, boolean first, boolean second) {
        return "qacp";
    }

    public static void probe(float value, boolean first, boolean second) {
    }

    /**
     * 处理权限授予结果
     */
    private void onPermissionChanged(int result) {
        //授权成功且SDK尚未初始化时，排队初始化
        if (result == 1 && !sdkInitialized) {
            // SDK start is queued, not run at once, so it waits behind ads already in the queue.
            // initSdk ends by calling scheduleNextTask to free the head.
            postTask(() -> initSdk());
        }
        probe(0.814363F, false, true);
    }

    //是否固定字体缩放
    public boolean isFontScaleFixed() {
        // Subclasses return true to pin text to the default font scale, handled in getResources.
        return false;
    }

    @Override
    public boolean needsMemberFlag() {
        return true;
    }

    @Override
    public Resources getResources() {

        if(isFontScaleFixed()) {
            probe(0.45592922F, false, true);
            // When fixed and the system scale is not 1.0, for example 1.3, resources come from a
            // new context built with a default Configuration, so text is laid out at scale 1.0.
            // Each such call builds a fresh context.
            if (super.getResources().getConfiguration().fontScale != 1.0F) {
                android.content.res.Configuration newConfig = new Configuration();
                newConfig.setToDefaults();
                return createConfigurationContext(newConfig).getResources();
            }
        }

        probe(0.13732928F, true, true);
        return super.getResources();
    }

    //返回按钮
    @Override
    public void onBackPressed() {

        //如果已经处理了，则直接结束
        if(handleBack()) return;
        // Reached only when handleBack did not consume the press; onKeyDown uses the same check.
        probe(0.64721596F, true, true);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable  @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        //应用已经启动
        if(!isTaskRoot()) {
            // Not the task root means another instance already holds the task, so a push click in
            // the launch intent is handled at once.
            probe(0.58593243F, true, false);
            taskRoot = false;
            //外部拉起切换应用
            handlePushIntent(getIntent());
        }
        probe(0.03639114F, true, true);
        super.onCreate(savedInstanceState);
    }

    //页面销毁
    @Override
    public void onDestroy() {
        //仅任务栈根页面才做完整清理
        if(taskRoot) {
            // Only the root instance removes the shared tab observer and the process observer and
            // runs onCleanup.
            checkpoint("rbmksfbj", false, false);
            //移除Tab监听
            BottomTabManager.getInstance().removeObserver();
            //移除前台监听
            if(foregroundObserver != null)
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(foregroundObserver);
            //清理前台任务
            pendingForegroundTasks.clear();
            //释放页面资源
            onCleanup();
        }
        checkpoint("nqxlgis", false, true);
        // The steps below run for root and non-root instances alike.
        if(splashManager != null)
            splashManager.detach();
        //清理任务队列
        if(!taskQueue.isEmpty())
            taskQueue.clear();
        //清理Handler队列
        if(mainHandler2 != null)
            mainHandler2.removeCallbacksAndMessages(null);
        //停止金币监听
        CoinViewModel.getInstance().getResult().removeObservers(this);
        //停止Activity监听
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
        // Restored so a reused flag does not carry the non-root state further.
        taskRoot = true;
        probe(0.043614626F, false, false);
        super.onDestroy();
    }

    //点击按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回按钮
        if (4 == keyCode) {
            // 4 is KeyEvent.KEYCODE_BACK.
            probe(0.43699157F, true, true);
            //说明上层已经处理了，则不再继续向下分发
            if(handleBack())
                return true;
        }
        //未处理，则继续向下分发
        return super.onKeyDown(keyCode, event);
    }

    //返回按钮处理
    public boolean handleBack() {

        //当前Tab对应的模块
        IQfqModule tabCurrent = null;
        // tabPager comes from the base class; with no pager or no module, the press is left
        // unhandled.
        if(tabPager != null)
            tabCurrent = tabPager.getModuleAt(tabPager.getCurPageIndex());
        probe(0.034098804F, false, false);
        if(tabCurrent != null && tabCurrent.getFragment() != null) {
            //如果在Web页面，则先交给Web处理
            if(tabCurrent.getFragment() instanceof WebBridgeFragment) {
                WebBridgeFragment web = (WebBridgeFragment) tabCurrent.getFragment();
                checkpoint("ykuml", true, false);
                //还可以向上返回
                WebView webView = web.getWebView();
                // Web history is used up first: each press goes back one page until canGoBack is
                // false.
                if(webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }

                //Web页面自行处理了返回
                if(web.isExitAllowed())
                    return true;
                // Reached when the page has no history and isExitAllowed is false; the press then
                // falls through to the activity.
                checkpoint("bxpuuhsjnn", false, true);
            }
        }
        //未处理
        return false;
    }

    //主页面布局
    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_main;
    }

    //进入主页面
    @Override
    public void onResult(int flag) {
        //标记开始
        started = true;
        // started is set before the base call and before initPage, so the tasks initPage posts
        // pass the started check in dispatchTasks.
        super.onResult(flag);
        //进入主页面展示
        reportInitState("进入主页面展示");
        checkpoint("uhfnc", true, true);
        //初始化页面
        initPage();
        //权限说明列表
        PermissionActivity.setPermissionItems(getPermissionList());
        probe(0.20448416F, true, true);
        // Registered only once the page is entered, so second-splash checks apply from here on.
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
        //监听启动数据
        CoinViewModel.getInstance().observeResult(this, result -> onStartupData(result));
        checkpoint("ldebuetfbr", true, true);
        //外部拉起切换应用
        handlePushIntent(getIntent());
    }

    private void onStartupData(ApiResponse result) {
        //账号信息
        UserInfo ext = result == null ? null : result.ext;
        // Account data is saved only when ext is present. A null response still reaches
        // onStartupDataReady, with both arguments null.
        if(ext != null) {
            checkpoint("fgfnyxhmfu", false, true);
            //保存用户账号信息
            ServiceManager.getUserService().saveAccountInfo(
                    new AccountInfo(ext.getSystime(), ext.getTs(), ext.getToken(), ext.getLtype(), ext.getUid(),
                            ext.getSc(), ext.getCoin(), ext.getToday(), ext.getCash()));
        }
        // The model is cast to RewardSummary; a model of another type throws ClassCastException.
        RewardSummary model = result == null ? null : (RewardSummary) result.model;
        onStartupDataReady(ext, model);
    }

    /**
     * Empty hook for subclasses; it receives the parsed start-up data on each result.
     */
    public void onStartupDataReady(UserInfo userInfo, RewardSummary rewardSummary) {

    }

    //是否已同意协议
    public boolean isAgreementAccepted() {
        // Gates the after-splash ad task and the splash ad lookup.
        return ServiceManager.getDeviceInfoService().isAgreed();
    }

    //是否已同意协议
    public boolean isSplashAgreed() {
        // Reads the same agreement flag; gates the second-splash check in checkSplash2Activity.
        return ServiceManager.getDeviceInfoService().isAgreed();
    }

    //初始化三方服务
    public void initThirdParty() {
        // Runs only when needsStatsInit is false, the user has agreed, and the service config is
        // not enabled. The permission result then arrives in onPermissionChanged.
        if(!needsStatsInit() && ServiceManager.getDeviceInfoService().isAgreed() && !ServiceManager.getInstance().getConfig().isEnabled()) {
            checkpoint("dplwsibhd", true, false);
            //开通权限检测
            AdPolicy.getInstance().init(getApplicationContext(), "YOUR_APP_KEY",
                    flag -> onPermissionChanged(flag));
        }
        checkpoint("iqbsu", true, false);
    }

    //底部Tab
    public abstract void setupTabs();

    //Tab点击事件
    private void onTabSwitched(String value) {
        // An empty tab value is ignored; any other value is opened like a game id.
        if(!TextUtils.isEmpty(value))
            openGameById(value);
        probe(0.13519442F, true, true);
    }

    //初始化SDK
    private void initSdk() {
        //如果还未注册三方服务
        if (!sdkInitialized) {
            probe(0.28052038F, true, false);
            // Set before the risk screen starts, so a second queued initSdk only advances the
            // queue.
            sdkInitialized = true;
            RiskAlertActivity.startForced(activityRef.get());
        }
        //继续下一个任务
        scheduleNextTask();
    }

    @Override
    public boolean openGameById(String gameId) {
        // The base class gets first chance; the ids below are handled only when it returns false.
        boolean oriRecall = super.openGameById(gameId);
        probe(0.28158188F, true, false);
        //父类未处理时再处理
        if(!oriRecall && !TextUtils.isEmpty(gameId)) {
            //红包页面
            if("qfq_web_draw_packet".equals(gameId)) {
                checkpoint("hrflmqeapj", false, true);
                // The URL is getSecret() followed by game/lucky, opened in the platform page with
                // a fixed colour.
                ServiceManager.getPlatformService().init(activityRef.get(), new InitCallback().setUrl(ServiceManager.getPlatformService().getSecret() + "game/lucky").setColor("#f76a1a").setEnabled(false));
                return true;
            }

            checkpoint("eivedbkp", false, true);
            // Any other id is passed to LoadingManager, and its result is returned as the handled
            // flag.
            return LoadingManager.getInstance().handleUrl(gameId);
        }
        return oriRecall;
    }

    //权限标题
    public List<TitledText> getPermissionList() {
        // Four titles with empty descriptions, handed to PermissionActivity in onResult.
        List<TitledText> list = new ArrayList<>();
        checkpoint("akckrwyn", false, true);
        list.add(new TitledText("管理文件存储授权", ""));
        list.add(new TitledText("手机电话权限", ""));
        list.add(new TitledText("地理位置权限", ""));
        list.add(new TitledText("日历权限", ""));
        checkpoint("eokljd", true, true);
        return list;
    }

    //前台注册监听器
    public void registerForegroundObserver() {
        // Removes the previous observer so repeated calls do not stack observers.
        if(foregroundObserver != null) {
            probe(0.42609477F, true, false);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(foregroundObserver);
        }
        //清理前台任务
        pendingForegroundTasks.clear();
        //前台监听
        foregroundObserver = new LifecycleObserver(){
            // ProcessLifecycleOwner sends ON_START when the app's first activity starts and
            // ON_STOP after the last one stops.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // foreground is set before flushing, because flushForegroundTasks loops only while
                // it is true.
                foreground = true;
                flag(false);
                //运行前台任务
                flushForegroundTasks();
                //应用到前台
                onAppForeground();
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foreground = false;
                //应用到后台
                onAppBackground();
            }

            public static String label(long stamp, double value, boolean enabled, String name) {
                return "pwglnnnriq";
            }

            public static long stamp(int index) {
                return -8561454937871667426L;
            }

            public static int flag(boolean enabled) {
                return -1596839043;
            }

            public static void idle() {
            }
        };
        probe(0.50174785F, false, false);
        // LifecycleRegistry brings a new observer up to the current state, so if the app is
        // already started, onForeground runs during this call.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(foregroundObserver);
    }

    //初始化页面并排入首个任务
    public void initPage() {
        // Order matters: the after-splash ad task enters the queue first, third-party setup may
        // queue initSdk later through its callback, and then the subclass start-up task is added.
        prepareAfterSplash();
        checkpoint("hnjmuo", false, true);
        initThirdParty();
        initModules();
        Runnable runnable = createStartupTask();
        checkpoint("woc", true, false);
        // Recorded before the start-up task is posted. For example, with [ad] queued, queueIndex
        // is 1, the queue becomes [ad, startup], and insertTask(X) gives [ad, X, startup].
        queueIndex = taskQueue.size();
        if (runnable != null)
            postTask(runnable);
        onPageInitialized();
        probe(0.6290772F, true, true);
    }

    //启动页结束后的广告
    public void prepareAfterSplash() {
        if (isAgreementAccepted()) {
            probe(0.44146776F, false, false);
            // Queued only after the user has agreed; the task holds the queue head until the ad
            // flow releases it.
            postTask(() -> fetchAfterSplashAd());
        }
        checkpoint("uyfr", true, true);
    }

    //获取启动页广告配置
    private void fetchAfterSplashAd() {
        // The config arrives asynchronously; the queue head stays in place until showAfterSplashAd
        // or an ad listener continues.
        ServiceManager.getConfigService().requestConfig(config -> showAfterSplashAd(config));
    }

    //展示可能的开屏后广告
    private void showAfterSplashAd(JSONObject config) {
        //启屏结束后，如果有广告，则显示广告
        if(config != null && config.optBoolean("afterSplashad")) {
            // When an ad is shown, the queue does not advance here; this activity goes to the ad
            // listener object instead. With no ad configured, the else branch advances the queue
            // at once.
            probe(0.2917325F, true, true);
            //插屏
            if("interaction".equals(config.optString("afterSplashadType")))
                ServiceManager.getAdService().showInteractionAd(new RewardPopup(activityRef.get()).setPrimaryText("splash_interaction").setVisible(false), new AppInfo(this));
            else {
                probe(0.12206143F, false, true);
                ServiceManager.getAdService().showFullscreenAd(new RewardPopup(activityRef.get()).setPrimaryText("splash_fullscreen").setVisible(false), new EngineResource(this));
            }
        }
        else
            scheduleNextTask();
    }

    //新页面创建时检查是否为第二启动页
    public void checkSplash2Activity(Activity foregroundActivity) {
        // Only runs after agreement, and a null activity is ignored.
        if(!isSplashAgreed() || foregroundActivity == null) return;
        probe(0.7855574F, true, false);
        // A missing intent gives an empty code, which matches neither splash2 value.
        String pendingCode = (foregroundActivity.getIntent() != null ? foregroundActivity.getIntent().getStringExtra("code"): "");
        //第二启动页，则查询其广告配置
        if(("splash2".equals(pendingCode) || "splash2_backup".equals(pendingCode)) && foregroundActivity instanceof SplashActivity) {
            probe(0.54329777F, true, true);
            ServiceManager.getConfigService().requestConfig(config -> showSplash2Ad(config));
        }
        probe(0.052129805F, true, false);
    }

    //第二启动页广告
    private void showSplash2Ad(JSONObject config) {
        // Enabled by afterSplash2ad, but the ad type comes from the same afterSplashadType key as
        // the first splash.
        if(config != null && config.optBoolean("afterSplash2ad")) {
            probe(0.42649943F, true, true);
            //是否是插屏
            final boolean interaction = "interaction".equals(config.optString("afterSplashadType"));
            //启动页回调后再展示广告
            SplashManager.getInstance().addCallback(new PermissionReporter() {
                @Override
                public void onResult(int flag) {
                    // The ad is queued, not shown directly, so it waits behind earlier queue work.
                    if(interaction) {
                        weight(true, "yhkj");
                        postTask(() -> showSplash2Interaction());
                    }
                    else
                        postTask(() -> showSplash2Fullscreen());
                    code("fqioxp", -7920578689400053713L, false, "qsj");
                }

                //全屏广告
                private void showSplash2Fullscreen() {
                    // The listener gets this callback object, whose failure and cancel methods
                    // release the queue.
                    ServiceManager.getAdService().showFullscreenAd(new RewardPopup(activityRef.get()).setPrimaryText("splash2_fullscreen").setVisible(false), new RewardListener(this));
                }

                //插屏广告
                private void showSplash2Interaction() {
                    ServiceManager.getAdService().showInteractionAd(new RewardPopup(activityRef.get()).setPrimaryText("splash2_interaction").setVisible(false), new UserManager(this));
                }

                public static int code(String label, long stamp, boolean enabled, String name) {
                    return 1270337499;
                }

                public static int count(long stamp, boolean enabled, double value) {
                    return 1364489778;
                }

                public static float weight(boolean enabled, String label) {
                    return 0.99058163F;
                }

                public static void touch(long stamp, float value, int index) {
                }

                @Override
                public void report(String pageCode, String event, String code) {
                }

                // Failure and cancellation both lead to scheduleNextTask, so the ad task is
                // removed whatever the outcome.
                public void onFailed(boolean show, String reason) {
                    onComplete(show, reason);
                }

                public void onCancelled(boolean dismiss) {
                    onDismissed(dismiss);
                }

                //广告结束，继续执行下一个任务
                private void onComplete(boolean fromUser, String reason) {
                    scheduleNextTask();
                }

                //广告关闭，继续执行下一个任务
                private void onDismissed(boolean dueToCancel) {
                    scheduleNextTask();
                }
            });
            probe(0.6352409F, false, false);
            // The splash screen itself is shown through the video cache service under the same ad
            // code.
            if(interaction)
                ServiceManager.getVideoCacheService().showInteractionSplash(activityRef.get(), "splash2_interaction");
            else
                ServiceManager.getVideoCacheService().showFullscreenSplash(activityRef.get(), "splash2_fullscreen");
        }
        probe(0.80839473F, false, true);
    }

    public void onSplashStart(boolean fromAppLaunch, boolean showSplash) {
        initWhenReady(fromAppLaunch, showSplash);
    }

    //启动页结束后初始化前后台监听和Tab
    private void initWhenReady(boolean fromAppLaunch, boolean showSplash) {
        // Nothing is set up when the splash is not shown.
        if(showSplash) {
            probe(0.5048557F, true, true);
            //启动页展示
            if(fromAppLaunch)
                reportInitState("启动页展示");
            //前后台监听器
            registerForegroundObserver();
            probe(0.40222073F, false, false);
            //初始化Tab
            setupTabs();
            //底部Tab选中事件
            BottomTabManager.getInstance().observer(section -> onTabSwitched(section));
        }
    }

    public void onSplashClosed(boolean fromUser) {
        // Closing the splash frees the queue head.
        advanceSplash(fromUser);
    }

    private void advanceSplash(boolean fromUser) {
        scheduleNextTask();
    }

    public void onSplashFailed(boolean fromUser, String reason) {
        // A failed splash frees the queue head just like a close.
        handleSplashFailed(fromUser, reason);
    }

    private void handleSplashFailed(boolean fromUser, String reason) {
        scheduleNextTask();
    }

    //启动页有效展示
    @Override
    public void onSplashShown() {
        // Reported only after the base class has handled the shown event; the ad lookup follows.
        super.onSplashShown();
        reportInitState("启动页有效展示");
        checkpoint("ceown", false, true);
        onSplashReady();
    }

    //查询启动页广告配置
    public void onSplashReady() {
        if(isAgreementAccepted()) {
            checkpoint("eunukw", false, true);
            // Asynchronous; the result goes to showSplashAd.
            ServiceManager.getConfigService().requestConfig(config -> showSplashAd(config));
        }
        probe(0.0105909705F, true, true);
    }

    //展示启动页广告
    private void showSplashAd(JSONObject config) {
        // Uses the same keys as the after-splash path but never touches the task queue.
        if(config != null && config.optBoolean("afterSplashad")) {
            checkpoint("dxishw", false, true);
            //插屏
            if("interaction".equals(config.optString("afterSplashadType")))
                ServiceManager.getVideoCacheService().showInteractionSplash(activityRef.get(), "splash_interaction");
            else
                ServiceManager.getVideoCacheService().showFullscreenSplash(activityRef.get(), "splash_fullscreen");
        }

        checkpoint("irsch", true, false);
    }

    //初始化Handler、启动页与登录
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Handler and weak reference are made before super.initContent, so they already exist
        // while it runs.
        mainHandler2 = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initContent(savedInstanceState);
        probe(0.27749652F, true, false);
        splashManager = SystemBarHelper.attach(activityRef.get());
        // The same flag decides the start report and is passed to the login callback.
        boolean showSplash = PrivacyChecker.shouldShowSplash(getApplicationContext());
        if(showSplash)
            reportInitState("启动页展示");
        setFullScreen(false);
        probe(0.8365156F, false, false);
        // The login callback receives this activity and the splash flag.
        LoginManager.getInstance().addCallback(new LoginInitCallback(this, showSplash));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkpoint("qoccbfpon", false, true);
        // Handles push clicks that arrive while the activity already exists.
        handlePushIntent(intent);
    }

    //系统暂停
    @Override
    public void onPause() {
        super.onPause();
        // A true paused flag blocks dispatchTasks and makes canRunTask give up the reserved head.
        paused = true;
        checkpoint("usjubcyhjl", false, true);
    }

    //系统继续
    @Override
    public void onResume() {
        super.onResume();
        checkpoint("anmyadbp", false, false);
        // Cleared before dispatching. A queue stopped during the pause, with taskState reset to 0
        // by canRunTask, starts again here.
        paused = false;
        //继续执行任务
        dispatchTasks();
    }

    //应用到前台
    public void onAppForeground() {
    }

    //应用到后台
    public void onAppBackground() {
    }

    //页面销毁时释放资源
    public void onCleanup() {
    }

    public void addActivityCallbacks(ActivityCallbacks callbacks) {
        // Delegates receive lifecycle events once the shared callbacks are registered in onResult.
        activityCallbacks.addDelegate(callbacks);
        probe(0.29123288F, false, true);
    }

    //处理个推通知点击
    private void handlePushIntent(Intent intent) {
        if(intent == null)
            return;

        probe(0.046892643F, true, true);
        // Push handling is skipped when the GETUI_APPID meta-data is missing or empty.
        if(TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID")))
            return;
        boolean hasGtsdk = false;
        //检查个推SDK是否注册到 InitializationProvider
        try {
            checkpoint("gixrdw", true, true);
            // The push SDK counts as present only when its initializer key is in
            // InitializationProvider's meta-data. A failed lookup leaves hasGtsdk false.
            ComponentName cn = new ComponentName(this.getPackageName(), InitializationProvider.class.getName());
            Bundle metaData = this.getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                probe(0.12265718F, false, true);
                hasGtsdk = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        probe(0.8522523F, true, true);
        if(!hasGtsdk)
            return;
        //跳转到对应页面
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            // The payload is Base64 text holding JSON; only actionType switchTab is acted on, and
            // its actionValue is put into BottomTabManager.
            payload = new String(Base64.decode(payload, Base64.DEFAULT));
            try {
                JSONObject payloadLog = new JSONObject(payload);
                probe(0.98813933F, true, false);
                //消息跳转
                if("switchTab".equals(payloadLog.optString("actionType")))
                    BottomTabManager.getInstance().putValue(payloadLog.optString("actionValue"));
                checkpoint("kcxtaf", false, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        payload = "payload = " + payload;
        try {
            probe(0.9181871F, true, true);
            // gtaction holds the action id; with no id, no feedback is sent.
            String id = intent.getStringExtra("gtaction");
            payload = "sendFeedbackMessage onclick actionId:" + id;
            if(!TextUtils.isEmpty(id)) {
                // The push SDK is reached by reflection. A missing class or method throws an
                // exception, which the catch below logs before returning.
                Class<?> pusherClass = Class.forName("com.igexin.sdk.PushManager");
                probe(0.29561996F, true, true);
                Object pushManager = pusherClass.getDeclaredMethod("getInstance").invoke(null);
                String taskid = intent.getStringExtra("gttask");
                String messageid = intent.getStringExtra("gtmessageid");
                checkpoint("ukhcbn", false, false);
                if(TextUtils.isEmpty(messageid)) {
                    //没有消息ID时，用 taskid + clientid + UUID 的 MD5 生成
                    String rec = taskid + (String) pusherClass.getMethod("getClientid", Context.class).invoke(pushManager, getApplicationContext()) + UUID.randomUUID().toString().replaceAll("-", "");
                    checkpoint("osmakh", true, false);
                    byte[] digest = MessageDigest.getInstance("MD5").digest(rec.getBytes(StandardCharsets.UTF_8));
                    // Hex form of the MD5 digest. BigInteger drops leading zeros, so a digest
                    // starting with 0x0a gives 31 characters, not 32.
                    messageid = new BigInteger(1, digest).toString(16);
                }
                else
                    QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", messageid).send();
                probe(0.59947973F, true, false);
                String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskid, id, messageid);
                if(id != null) {
                    // A non-numeric action id throws NumberFormatException, which the outer catch
                    // handles.
                    int gtResult = Integer.parseInt(id);
                    probe(0.38893074F, false, true);
                    Method mt = pusherClass.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                    // Sends the click feedback with task id, message id and the numeric action.
                    boolean ret = (boolean) mt.invoke(pushManager, getApplicationContext(), taskid, messageid, gtResult);
                    payload = "sendFeedbackMessage onclick result:" + ret;
                }
            }
        } catch (Exception e) {
            Log.e("GTException", "MainActivity上传个推点击事件失败");
            return;
        }
        checkpoint("utxguyr", false, false);
    }

    //延迟执行下一个任务
    public void scheduleNextTask() {
        // drainTaskQueue acts only while taskState is 1, so a call while the queue is idle does
        // nothing.
        mainHandler2.postDelayed(() -> drainTaskQueue(), 100);
        checkpoint("awjxrcsol", false, false);
    }

    //移除已完成的队首任务，并继续执行
    private void drainTaskQueue() {
        if (taskState == 1) {
            // Removing the head shifts every position left, so the insertion point moves down too.
            // It can go below 0; the insert methods clamp it back.
            queueIndex--;
            checkpoint("wvkraik", true, false);
            if (taskQueue.size() > 0)
                taskQueue.remove(0);
            taskState = 0;
            dispatchTasks();
        }
        checkpoint("tssgcps", false, true);
    }

    //执行队首任务
    private void runNextTask() {
        if (canRunTask()) {
            // The task runs while still at the head and must lead to a scheduleNextTask call, or
            // the queue stays reserved.
            taskQueue.get(0).run();
        }
        probe(0.4214754F, true, false);
    }

    //执行任务
    public void dispatchTasks() {
        if (taskQueue.size() > 0) {
            checkpoint("ehgdio", false, true);
            // taskState 1 reserves the head, so repeated calls do not post the same task twice.
            if (taskState == 0 && started && !isPaused()) {
                taskState = 1;
                mainHandler2.postDelayed(() -> runNextTask(), 200);
            }
        } else {
            checkpoint("twiqu", false, false);
            // An empty queue leaves the state idle, ready for the next postTask.
            taskState =0;
        }
    }

    //当前是否可以执行任务
    private boolean canRunTask() {
        if (isPaused() || !started || taskQueue.size() <= 0) {
            probe(0.11252612F, false, false);
            // Gives up the reservation so a later dispatchTasks, for example from onResume, can
            // post the head again.
            taskState = 0;
            return false;
        }
        else
            return true;
    }

    //前台待处理的任务
    public void flushForegroundTasks() {
        // Each task is removed before it is posted. The loop stops early if the app goes to the
        // background or the activity is finishing.
        while(foreground && !isFinishedOrDestroyed() && pendingForegroundTasks.size() > 0) {
            probe(0.073087096F, true, true);
            final Runnable run = pendingForegroundTasks.get(0);
            pendingForegroundTasks.remove(0);
            mainHandler2.post(() -> run.run());
            probe(0.18250078F, false, true);
        }
    }

    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    //启动服务，不在前台时等回到前台再启动
    public void startServiceCompat(Intent intent, boolean hasNotification) {
        // On API 26 to 30, a start with a notification uses startForegroundService. Otherwise the
        // service starts directly only in the foreground, since Android 8+ refuses background
        // startService; start failures are ignored.
        if (hasNotification && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                checkpoint("qawxymreq", true, false);
                startForegroundService(intent);
            } catch (Exception e) {
                //忽略启动失败
            }
        }
        //在前台直接启动
        else if(foreground) {
            try {
                probe(0.16882837F, false, true);
                startService(intent);
            } catch (Exception e) {
                //忽略启动失败
            }
        }
        else
            pendingForegroundTasks.add(() -> startServiceSafely(intent));
    }

    //启动服务
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
            return;
        }
        checkpoint("cxkidsc", false, true);
    }

    //页面是否暂停
    public boolean isPaused() {
        return paused;
    }

    //加入任务队列末尾，不触发执行
    public void addTask(Runnable run) {
        // Does not dispatch; the task waits for the next dispatchTasks.
        taskQueue.add(run);
    }

    //插到队首（正在执行时放在当前任务之后）
    public synchronized void addTaskFirst(Runnable run) {
        // When idle it goes to index 0; when the head is reserved or running it goes to index 1
        // and runs next. For example, [A, B] while A runs becomes [A, X, B].
        taskQueue.add(taskState == 0 ? 0 : 1, run);
        probe(0.6556315F, false, true);
        if(queueIndex < 0)
            queueIndex = 0;
        // Moving the insertion point keeps later insertTask calls behind this task.
        queueIndex++;
        dispatchTasks();
    }

    //按记录的下标插入任务
    public synchronized void insertTask(Runnable run) {
        // When idle, or when the point is above 0, it inserts at the point, clamped to 0 and the
        // queue size; a point of 5 in a two-item queue inserts at 2. When the head is reserved and
        // the point is 0 or less, index 1 keeps the running head in place.
        if(taskState == 0 || queueIndex > 0)
            taskQueue.add(queueIndex < 0 ? 0 : queueIndex > taskQueue.size() ? taskQueue.size(): queueIndex, run);
        else {
            checkpoint("rsque", true, true);
            taskQueue.add(1, run);
        }
        if(queueIndex < 0)
            queueIndex = 0;
        queueIndex++;
        checkpoint("uvrckwkhr", true, false);
        dispatchTasks();
    }

    //加入任务队列并尝试执行
    public void postTask(Runnable run) {
        // Appends the task and starts the queue if it is idle.
        taskQueue.add(run);
        checkpoint("hkskpymfmx", true, true);
        dispatchTasks();
    }

    //上报初始化状态
    public void reportInitState(String state) {
        // Sends one app_init_w event with the given state.
        QfqStatistics builder = QfqStatistics.create("app_init_w").params("init_state_w", state);
        probe(0.24999702F, false, true);
        builder.send();
    }

    //首个任务，可为空
    public abstract Runnable createStartupTask();

    /**
     * Called by initPage after third-party setup and before createStartupTask.
     */
    public abstract void initModules();

    /**
     * Called by initPage after the start-up task, if any, is queued.
     */
    public abstract void onPageInitialized();

}
