/*
 * Hosts the app's home screen: it keeps the layout hidden while a splash flow runs, then inserts a
 * tab pager and reveals the content. After that it runs a check-in poll timed by foreground time,
 * a newcomer reward flow and a repeating check for promoted apps that are not yet installed. The
 * report and onResult callbacks both lead to onLoadFinished, which builds the tabs. onPause,
 * onResume and the poll share resumeTime and elapsedMillis, so a 60 s interval is counted across
 * pauses. Subclasses supply the layout and switch features through boolean hooks, and an EXIT_APP
 * broadcast finishes the activity.
 */
package app.sdk.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import com.client.app.login.LoginManager;
import app.sdk.data.model.ApiResponse;
import app.sdk.data.model.CheckinConfig;
import edus6.olnrkk9.big3.bpyaribjmg6.model.DownloadBatch;
import edus6.olnrkk9.big3.bpyaribjmg6.model.DownloadRecord;
import edus6.olnrkk9.big3.pager.PagerLayout;
import edus6.olnrkk9.big3.popup.RewardDialogActivity;
import edus6.olnrkk9.big3.config.AppConfig;
import edus6.olnrkk9.big3.splash.SplashActivity;
import app.client.feature.privacy.SplashManager;
import com.ixrenix.app.ui.VideoRewardActivity;
import com.ixrenix.app.ui.CheckinActivity2;
import com.ixrenix.app.util.HttpRequest;
import app.ads.core.launcher.AdLauncher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import permission.popup.PermissionReporter;

import app.util2.ReceiverCompat;

import download.AppDownloadInfo;

import app.image.CoinViewModel;
import app.image.ApiUrls;

import tab.TabFilter;

import app.ads3.AccountManager;
import app.ads3.AdHelper;
import app.ads3.HttpCallback;

import app.bridge.SettingsBridge;

import loader.AdPolicy;

import splash.config.SplashConfigManager;

import app.ads4.ScreenHelper;
import util.AppInfo;
import app.ads4.ToastHelper;
import app.ads4.ApkInstaller;
import app.ads4.PageRouter;
import app.ads4.AdCacheUtil;

import app.ads5.MetricsUtils;
import app.ads5.RewardDialogInfo;
import app.ads5.VideoShowResponseListener;
import app.ads5.UserManager;

import platform.InitCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 首页 Activity 基类
 * <p>
 * 提供 Tab 导航、签到轮询、闪屏等能力。
 * 子类在 {@link #getLayoutResId()} 中返回布局 id。
 */
public abstract class BaseHomeActivity extends FragmentActivity implements PermissionReporter {

    private static final String TAG = BaseHomeActivity.class.getSimpleName();
    /**
     * Time of the last back press that showed the exit toast; a second press within 1000 ms of it
     * moves the task to the back.
     */
    private long lastBackPressTime = 0;

    /**
     * Created in initTabs, so it stays null until onLoadFinished runs; every method that uses it
     * checks for null first.
     */
    public PagerLayout tabPager;
    /**
     * Set only by reportHomeShown; until it is true, onResume neither starts the check-in poll nor
     * refreshes view-model data.
     */
    public boolean homeShown;
    /**
     * firstLoadFlag keeps reportHomeShown silent until onResult has run. immersiveFlag is set by
     * the ScreenHelper callback and, when false, makes onWindowAttributesChanged force
     * FLAG_SECURE. splashDone records that report() already called onLoadFinished, so onResult
     * does not call it again.
     */
    private boolean firstLoadFlag, immersiveFlag = true, splashDone;
    /**
     * True for the first onResume after creation, so the splash is not relaunched then; onResume
     * clears it every time.
     */
    public boolean skipNextResume = true;
    /**
     * Start of the current counted interval. Zero makes schedulePoll fire at once and keeps
     * onResume from restarting the clock; onPollTick sets it to now and claimNewcomerReward sets
     * it back to 0.
     */
    public long resumeTime;
    private int tabClickCount = 0;
    /**
     * pollTask is the check-in tick; pollRunnable is the install-check loop built lazily in
     * loadNoInstallApps.
     */
    private Runnable pollTask, pollRunnable;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Foreground milliseconds gathered since the last tick; onPause adds to it and schedulePoll
     * subtracts it from the 60 s interval.
     */
    private long elapsedMillis;
    /**
     * Records still waiting for the install check; each run of the install poll removes the
     * records it inspects.
     */
    private List<DownloadRecord> itemList;
    /**
     * While false, the check-in poll stays cancelled, even on resume.
     */
    private boolean visibleFlag = true;
    /**
     * The layout's root ViewGroup, or the content frame itself; kept INVISIBLE until
     * onLoadFinished.
     */
    private ViewGroup contentContainer;
    /**
     * Passed to checkCheckin and matched in onActivityResult to pick up the check-in result.
     */
    public static final int REQUEST_CODE = 70;
    private FinishBroadcast exitReceiver;

    // ==================== 子类覆写 ====================

    /** 返回布局文件资源 id */
    public abstract int getLayoutResId();

    /** 是否为窗口添加 FLAG_SECURE（默认 true） */
    public boolean isImmersiveEnabled() {
        return true;
    }

    /** 加载完成后是否检查信息流（默认 true） */
    public boolean isAutoShowEnabled() {
        return true;
    }

    /** 是否拉取三天内未安装的应用列表（默认 false） */
    public boolean hasPendingData() {
        return false;
    }

    /** 回到前台时是否刷新扩展信息（默认 true） */
    public boolean shouldRefreshPages() {
        return true;
    }

    /** 回到前台时是否刷新提现列表（默认 false） */
    public boolean shouldLoadSplash() {
        // Despite its name, this hook only gates loading the withdraw list in onResume.
        return false;
    }

    /** 点击 Tab 次数达到设定值时回调（默认空实现） */
    public void onTabClickLimitReached() {
    }

    /** 是否上报会员标记（默认 false） */
    public boolean needsMemberFlag() {
        return false;
    }

    // ==================== Activity 生命周期 ====================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the task root builds the home. A second copy started into an existing task finishes
        // here, so it never launches the splash or registers the exit receiver.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initContent(savedInstanceState);
    }

    @Override
    public void onResult(int level) {
        // When report() has already run onLoadFinished, this call only clears splashDone, so the
        // tabs are built once per splash round.
        if (!splashDone) {
            onLoadFinished();
        }
        splashDone = false;

        // Must be set before reportHomeShown, which returns early while this flag is false.
        firstLoadFlag = true;

        if (tabPager != null) {
            // If pages already exist, the home-shown event is sent now; otherwise initHome sends
            // it after setupPages.
            if (tabPager.getPageSize() > 0) {
                reportHomeShown();
            }
            tabPager.setOnTabSelectedListener(this::onTabSelected);
        }

        if (hasPendingData()) {
            loadNoInstallApps();
        }

        // Share-code binding is posted 200 ms later on the main handler rather than run inline.
        mainHandler.postDelayed(this::initAdManager, 200);
        if (needsStatsInit()) {
            AdPolicy.getInstance().init(getApplicationContext(),
                    "YOUR_APP_KEY");
        }

        // Only when immersive mode is enabled does ScreenHelper receive the window attributes; its
        // callback stores the result in immersiveFlag.
        if (!isImmersiveEnabled()) {
        } else {
            ScreenHelper.wakeScreen(getWindow().getAttributes(), this::setFullscreenFlag);
        }
    }

    public void initContent(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutResId());
        // Prefers the layout's first child as the container when it is a ViewGroup, and otherwise
        // falls back to the content frame.
        ViewGroup decor = (ViewGroup) findViewById(android.R.id.content);
        if (decor.getChildCount() > 0) {
            View root = decor.getChildAt(0);
            if (root instanceof ViewGroup) {
                contentContainer = (ViewGroup) root;

            }
        }
        if (contentContainer == null) {

            contentContainer = decor;
        }

        // Registers for splash callbacks and launches the splash before hiding the content, which
        // stays hidden until onLoadFinished.
        refreshStatus();
        contentContainer.setVisibility(View.INVISIBLE);
        // Paired with unregisterExitReceiver in onDestroy.
        registerExitReceiver();
    }

    @Override
    public void onDestroy() {
        unregisterExitReceiver();
        // Stops the install-check loop; the check-in tick is already removed in onPause.
        if (pollRunnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(pollRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelPoll();
        // Banks this foreground stretch, so the next schedulePoll waits only for the remainder;
        // for example, 40 s in the foreground gives a 20 s delay after resume.
        elapsedMillis += System.currentTimeMillis() - resumeTime;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the foreground clock only once resumeTime has been set; while it is 0, the next
        // poll fires immediately.
        if (resumeTime != 0) {
            resumeTime = System.currentTimeMillis();
        }
        // On later resumes, if the content is still hidden and no SplashActivity is active, the
        // splash flow is started again.
        if (!skipNextResume && contentContainer != null
                && contentContainer.getVisibility() != View.VISIBLE
                && !SplashActivity.active) {
            refreshStatus();
        }

        skipNextResume = false;
        if (!homeShown) {
        } else {
            // The poll is rescheduled from banked time each resume, and setVisibleFlag(false)
            // suppresses it.
            if (visibleFlag) {
                schedulePoll();

            }

            if (shouldRefreshPages()) {
                CoinViewModel.getInstance().loadExtInfo();
            }

            if (shouldLoadSplash()) {
                CoinViewModel.getInstance().loadWithdrawList();
            }
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // With immersive mode enabled and immersiveFlag false, FLAG_SECURE is added back every
        // time the attributes change without it.
        if (!isImmersiveEnabled()) {

        } else if (!immersiveFlag) {
            if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
    }

    // ==================== Tab 管理 ====================

    /**
     * 按名称切换页面
     *
     * @param name 页面名称
     * @param tab  附加标签
     * @return 是否成功切换
     */
    public boolean switchPageByName(String name, String tab) {
        if (tabPager == null || tabPager.getPageSize() == 0) return false;
        // The name is matched against page URLs; -1 means no match, and the method returns false.
        int index = tabPager.findPageIndexByUrl(name);
        if (index != -1) {
            tabPager.setCurPage(index);
            return true;
        }
        return false;
    }

    /**
     * 切换到对应页面，没有该页面时打开对应的游戏网页
     *
     * @param gameId 游戏标识
     * @return 是否成功切换或打开
     */
    public boolean openGameById(String gameId) {
        if (tabPager != null) {
            int target = tabPager.getTmpPosByName(gameId);
            // Switches only when the position is in range and differs from the current page;
            // otherwise it falls through to the web-page fallback below.
            if (target >= 0 && target < tabPager.getPageSize() && target != tabPager.getCurPageIndex()) {
                tabPager.setCurPage(target);
                return true;
            }


        }
        InitCallback params = new InitCallback();
        if ("qfq_web_idiom".equals(gameId)) {
            params.setTitle("猜成语").setUrl(ApiUrls.getStaticUrl() + "game/idiom").setColor("#4e01d3").setFullScreen(false);
        } else if ("qfq_web_scrapcard".equals(gameId)) {
            params.setTitle("刮刮卡").setUrl(ApiUrls.getStaticUrl() + "game/scratchcard").setColor("#f76a1a").setFullScreen(false);
        } else if ("qfq_web_lucky_turntable".equals(gameId)) {
            params.setUrl(ApiUrls.getStaticUrl() + "game/turntable").setColor("#ffffff").setFullScreen(false);
        }
        // Returns true only when params carry a non-empty URL, which is what the three known ids
        // set.
        if (!TextUtils.isEmpty(params.getUrl())) {
            PageRouter.startWebPage(this, params);
            return true;
        }
        return false;
    }

    /**
     * Hook that gates AdPolicy initialisation in onResult; off by default.
     */
    public boolean needsStatsInit() {
        return false;

    }

    /**
     * 获取当前可见的模块
     */
    @Nullable
    public IQfqModule getCurrentModule() {
        if (tabPager != null) {
            // Returns null before initTabs has created the pager.
            return tabPager.getModuleAt(tabPager.getCurPageIndex());
        }
        return null;
    }

    // ==================== 隐私与打卡 ====================

    @Override
    public void report(String domain, String source, String level) {
        // Marks that onLoadFinished is about to run here, so the following onResult does not
        // repeat it.
        splashDone = true;
        onSplashShown();

        // The member flag is reported from this path only when the anchor label is "splash".
        if ("splash".equals(SplashConfigManager.getAnchorLabel())) {
            setMemberFlag(source, level);
        }
        onLoadFinished();
    }

    private void initHome(boolean visible) {

        // Builds the menu before setupPages; reportHomeShown then sends the event only if onResult
        // has already set firstLoadFlag.
        if (visible) {
            CoinViewModel.getInstance().buildMenu(this);
            tabPager.setupPages(this);
            reportHomeShown();
        }
    }

    // ==================== 其他 ====================

    /** 将窗口背景设为透明 */
    private void setTransparentBackground() {
        Window window = getWindow();

        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        }
    }

    /** 退出广播接收器 */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String ACTION_EXIT_APP = "EXIT_APP";
        /**
         * Held weakly, so the registered receiver does not keep a finished activity reachable.
         */
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_EXIT_APP.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    // Zero transition resources suppress the exit animation after finish.
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }
    /**
     * 回调处理函数.
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的Intent数据，可能为 null
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to the check-in request code with RESULT_OK and non-null data.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            boolean isReject = data.getBooleanExtra("reject", false);
            // When the user declined, the check-in entry is shown again and no reward flow starts.
            if (isReject) {
                CoinViewModel.getInstance().checkinVisible.setValue(true);
                return;
            }

            final float count = data.getFloatExtra("count", 0);
            final String unit = data.getStringExtra("unit");
            // Runs the video 2 s later, while the coin popup below is on screen; count and unit
            // are captured for the claim.
            mainHandler.postDelayed(() -> showRewardVideo(count, unit), 2000);

            // 显示获得金币弹窗
            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // For example, count 0.5 and unit "g" produce "+0.5g".
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
            startActivity(intent);

            CheckinActivity2.showFeedAd(this);
        }
    }

    private void showRewardVideo(final float count, final String unit) {
        CheckinConfig checkinConfig = CoinViewModel.getInstance().getCheckinData().getValue();
        //是否允许免广告
        if (checkinConfig != null && checkinConfig.isNoVideo4NewCommer()) {
            claimNewcomerReward(count, unit);
            return;
        }
        // 是否展示全屏视频
        boolean isFeedAd = checkinConfig != null && checkinConfig.isShowFullScreenVideo();
        UserManager slotConfig = new UserManager();
        AdLauncher.loadVideoByType(this, slotConfig.setTitle(isFeedAd ? "np_fullscreen" : "np_reward")
                .setLayoutFromFlag(isFeedAd).setActive(false), new VideoShowResponseListener() {

            // Kept from onVideoShow so onResponse can send it with the member flag.
            public String showId;

            @Override
            public void onVideoShow(String showId) {
                this.showId = showId;

                // 加载 feed 广告
                AdCacheUtil.loadFeed(BaseHomeActivity.this, "np_award_feed");
            }

            @Override
            public void onResponse(boolean isSuccess, String label) {

                // Success claims the reward; failure only shows the check-in entry again.
                if (isSuccess) {
                    claimNewcomerReward(count, unit);
                } else {
                    CoinViewModel.getInstance().checkinVisible.setValue(true);
                }
                if ("npVideo".equals(SplashConfigManager.getAnchorLabel())) {
                    setMemberFlag(label, showId);
                }
            }

            @Override
            public void onVideoSkip() {
                // Here this is the listener, not the activity.
                MetricsUtils.reportTo(this);
            }
        });
    }

    public void claimNewcomerReward(final float count, final String unit) {
        HttpRequest.createPost().setBaseUrl(ApiUrls.getWebServiceUrl()).setPath("Home/DoFirst")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        // Runs on success and failure alike; resetting resumeTime to 0 makes the
                        // next schedulePoll fire without delay.
                        resumeTime = 0;
                    }

                    @Override
                    public void onSuccess(final JSONObject json) {
                        super.onSuccess(json);
                        int coin = 0;
                        // If the coin field is missing, the statistics event reports 0.
                        try {
                            coin = json.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        QfqStatistics.create("npWindows").params("gold_number", coin).params("first_time", QfqPreferencesUtil.getBoolean(BaseHomeActivity.this, "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成").send();
                        RewardDialogInfo dialogInfo = new RewardDialogInfo();
                        RewardDialogInfo rewardDialogInfo = dialogInfo.setTitle("新人奖励").setAdCode("np_award_feed").setTime(3)
                                .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count)).setRewardUnit(unit);
                        RewardDialogInfo parcelable = rewardDialogInfo.setNoCache(true);
                        // Closing the reward dialog shows the check-in entry again.
                        RewardDialogActivity.launchWithCallback(BaseHomeActivity.this, parcelable, "newcomer_rewarad_success", result -> {
                            CoinViewModel.getInstance().checkinVisible.setValue(true);
                        });
                        // Written only after a successful claim.
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        CoinViewModel.getInstance().checkinVisible.setValue(true);
                    }
                });
    }

    public void loadNoInstallApps() {
        // Ends the fetch and poll chain once the activity is going away.
        if (isDestroyed() || isFinishing()) return;
        AccountManager.getInstance().post(null, "GetThreeDayNoInstallList", null, new HttpCallback.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String responseString = response != null ? response.toString() : null;
                    ApiResponse<DownloadBatch> downloadList = QfqStringUtil.fromJson(responseString, new TypeToken<ApiResponse<DownloadBatch>>() {
                    }.getType());
                    // A non-zero status or missing model returns without rescheduling, so the
                    // chain stops there.
                    if (downloadList == null || downloadList.status != 0 || downloadList.model == null) {
                        return;
                    }
                    List<DownloadRecord> list = downloadList.model.list;
                    // Seconds become milliseconds, and 0 means 180 s; for example, awakenSeconds
                    // 30 gives 30000 ms.
                    final int pollDuration = (downloadList.model.awakenSeconds == 0 ? 180 : downloadList.model.awakenSeconds) * 1000;
                    if (list != null && !list.isEmpty()) {
                        //检测安装
                        for (int i = list.size() - 1; i >= 0; i--) {
                            DownloadRecord record = list.get(i);
                            if (ApkInstaller.isPackageInstalled(getApplicationContext(), record.Package)) {
                                list.remove(i);
                            }
                        }
                        if (list.size() > 0) {
                            if (itemList == null) {
                                itemList = new ArrayList<>();
                            }
                            // Replaces the pending records with the fresh uninstalled ones.
                            itemList.clear();
                            itemList.addAll(list);

                            // 开始轮询检查应用是否已安装
                            if (pollRunnable == null) {
                                // Built once and reused; later fetches only refill itemList and
                                // post it again.
                                pollRunnable = () -> {
                                    if (!isDestroyed() && !isFinishing()) {
                                        if (AppInfo.isAppInForeground(getApplicationContext())) {
                                            boolean hasPendingInstall = false;
                                            try {
                                                Iterator<DownloadRecord> iter = itemList.iterator();
                                                // Stops at the first record that is still
                                                // uninstalled. That record, and every installed one
                                                // before it, is removed, so each tick shows at most
                                                // one install prompt.
                                                while (iter.hasNext() && !hasPendingInstall) {
                                                    DownloadRecord record = iter.next();
                                                    if (!ApkInstaller.isPackageInstalled(getApplicationContext(), record.Package)) {
                                                        hasPendingInstall = true;
                                                        AppDownloadInfo prizeAppInfo = new AppDownloadInfo();
                                                        prizeAppInfo.name = record.Name;
                                                        prizeAppInfo.fileAddress = record.File_Address;
                                                        prizeAppInfo.packageName = record.Package;
                                                        AdHelper.loadAd(BaseHomeActivity.this, prizeAppInfo, result -> {
                                                            // On RESULT_OK, the loop runs again at once instead
                                                            // of waiting pollDuration.
                                                            if (result == Activity.RESULT_OK) {
                                                                mainHandler.removeCallbacks(pollRunnable);
                                                                mainHandler.post(pollRunnable);
                                                            }
                                                        });
                                                    }
                                                    iter.remove();
                                                }
                                                // When nothing was pending and the list is empty,
                                                // the list is fetched again after pollDuration;
                                                // otherwise the loop ticks again.
                                                if (!hasPendingInstall && itemList.isEmpty()) {
                                                    mainHandler.postDelayed(BaseHomeActivity.this::loadNoInstallApps, pollDuration);
                                                } else {
                                                    mainHandler.postDelayed(pollRunnable, pollDuration);
                                                }
                                            } catch (Exception e) {
                                            }

                                        } else {
                                            // While the app is in the background, it only waits
                                            // another period.
                                            mainHandler.postDelayed(pollRunnable, pollDuration);
                                        }
                                    }
                                };
                            }
                            // The first check runs after one full pollDuration.
                            mainHandler.postDelayed(pollRunnable, pollDuration);
                        }
                    }
                    // When no uninstalled records remain, the list is fetched again after the same
                    // period.
                    if (itemList == null || itemList.isEmpty()) {
                        mainHandler.postDelayed(BaseHomeActivity.this::loadNoInstallApps, pollDuration);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    /** Called when the splash ad has really been shown. */
    public void onSplashShown() {
    }

    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private void setFullscreenFlag(boolean flag) {
        // Set from the ScreenHelper callback and read by onWindowAttributesChanged.
        immersiveFlag = flag;

    }

    // ==================== 打卡轮询 ====================

    /** 安排打卡轮询 */
    private void schedulePoll() {
        // Cancels first so at most one tick is pending.
        cancelPoll();
        if (pollTask == null) {
            pollTask = this::onPollTick;
        }

        // For example, elapsedMillis of 45000 gives a 15000 ms delay, 70000 gives 0, and
        // resumeTime 0 always gives 0.
        long delay = resumeTime != 0 ? Math.max(0, 60000 - elapsedMillis) : 0;
        mainHandler.postDelayed(pollTask, delay);

    }

    /** 取消打卡轮询 */
    private void cancelPoll() {
        if (pollTask != null) {
            mainHandler.removeCallbacks(pollTask);
        }
    }

    /** 打卡轮询回调 */
    private void onPollTick() {
        // The check-in screen, if shown, returns through onActivityResult with REQUEST_CODE.
        CoinViewModel.getInstance().checkCheckin(this, REQUEST_CODE);
        // Resets the interval before rescheduling, so the next tick needs a full 60 s in the
        // foreground.
        elapsedMillis = 0;
        resumeTime = System.currentTimeMillis();
        schedulePoll();
    }

    /** 统计 Tab 点击次数 */
    private void handleTabClick(AppConfig config) {

        if (config != null) {
            int limit = config.getTabClickInterval();
            // A limit of 0 or less disables the hook; with a limit of 3, every third click fires
            // it and resets the count.
            if (limit > 0) {
                if (++tabClickCount >= limit) {
                    tabClickCount = 0;
                    onTabClickLimitReached();
                }
            }
        }
    }

    /** Tab 被选中时回调 */
    public void handleTabSwitch(int tabIndex) {
        KeyboardUtils.hideSoftInput(this);
        // Only logged-in users fetch the config that drives click counting.
        if (AccountManager.getInstance().isLoggedIn()) {
            SplashConfigManager.fetchConfig(this::handleTabClick);
        }
    }

    private void onTabSelected(int tabIndex) {
        handleTabSwitch(tabIndex);
    }

    private void initTabs() {
        // A new pager is made on each call, and earlier PagerLayout children are removed from the
        // container before it is added.
        tabPager = new PagerLayout(this);
        int childCount = contentContainer.getChildCount();

        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = contentContainer.getChildAt(i);
                if (child instanceof PagerLayout) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabPager.setLayoutParams(layoutParams);

        contentContainer.addView(tabPager);
        // Adds another SettingsBridge to the login manager on every call.
        LoginManager.getInstance().addCallback(new SettingsBridge(this));
    }

    /** 注册闪屏回调并启动闪屏 */
    private void refreshStatus() {
        // This activity must be registered before launch so the splash flow can call back into it.
        SplashManager.getInstance().addCallback(this);
        SplashManager.launch(this);
    }

    private void initAdManager() {
        LoginManager.getInstance().bindShareCode(getApplicationContext());
    }

    /**
     * 上报会员标记
     *
     * @param value 标记值，为空时不上报
     * @param extra 额外参数
     */
    public void setMemberFlag(String value, String extra) {
        // Skips empty values and also any value while needsMemberFlag() is false.
        if (TextUtils.isEmpty(value) || (value != null && !needsMemberFlag())) {
            return;
        }
        HttpRequest.createPostWithUrl(ApiUrls.getWebServiceUrl(), "Home/SetMemberFlag").addParam("type", 1)
                .addParam("value", String.format("%s|%s", TextUtils.isEmpty(value) ? "" : value, TextUtils.isEmpty(extra) ? "" : extra))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                });
    }

    public void onHomeVisibilityChanged(boolean visible) {
        initHome(visible);
    }

    public void onLoadFinished() {
        // Requires initContent to have set contentContainer.
        initTabs();
        contentContainer.setVisibility(View.VISIBLE);
        // Posted to the view's queue, so the background change runs after the current main-thread
        // work.
        contentContainer.post(this::setTransparentBackground);

        if (isAutoShowEnabled()) {
            CoinViewModel.getInstance().checkFeed(this);
        }
        TabFilter.getInstance().apply(this, false);
    }

    private void registerExitReceiver() {

        IntentFilter filter = new IntentFilter(FinishBroadcast.ACTION_EXIT_APP);
        exitReceiver = new FinishBroadcast(this);
        // Registered at creation and removed in onDestroy; exitReceiver stays null if this is
        // never reached.
        ReceiverCompat.registerReceiver(this, exitReceiver, filter, false);

    }

    private void unregisterExitReceiver() {

        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    @Override
    public void onBackPressed() {

        long currentTime = System.currentTimeMillis();

        // For example, presses 600 ms apart move the task to the back without finishing the
        // activity, while presses 1500 ms apart only show the toast again.
        if (currentTime - lastBackPressTime > 1000) {

            ToastHelper.showToast(this, "再按一次退出");

            lastBackPressTime = currentTime;
        } else {
            moveTaskToBack(true);
        }

    }

    /** 恢复打卡轮询 */
    public void resumeHome() {
        setVisibleFlag(true);

    }

    /** 开启或暂停打卡轮询 */
    public void setVisibleFlag(boolean visible) {
        // True schedules the poll from banked time; false cancels it until the next true or
        // resume.
        visibleFlag = visible;

        if (visibleFlag) {
            schedulePoll();
        } else {
            cancelPoll();

        }
    }

    public void reportHomeShown() {
        // Sends once per instance, and only after onResult has set firstLoadFlag.
        if (!firstLoadFlag || homeShown) {
            return;
        }
        homeShown = true;

        // Records in preferences that the app has reached the home screen at least once.
        QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);

        QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示").send();
    }
}
