/*
 * Abstract newcomer check-in popup. onInit uses either the cached check-in data or a fresh load
 * from AppContext. handleCheckInInfo checks that data, requiring it to be available with exactly
 * seven day states, then stores it in checkInInfo, which the later steps read: the delayed close
 * button, statistics, the day views, the feed ad, refreshUi and renderContent. Subclasses draw
 * days and content and handle the reply of requestCheckIn, which posts to Home/Checkin and passes
 * success on to onCheckInResult. On failure it releases AppContext's check-in lock and closes. The
 * static isActive flag is set in onCreate and cleared in finish.
 */
package torrenor.evfrlbc3.vxeun1.newcomer.checkin;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity;
import app.module.newcomer.R;
import com.app.newcomer.manager.AppContext;
import sdk.ads.feed.view.NativeFeedAdView;
import sdk.ads.feed.view.RoundFeedAdView;

import org.json.JSONObject;

import callback.AdCallbacks;

import callback.CloseListener;

import model.PaintResult;

import app.ad.RewardPopup;
import app.util3.ApiRequestBuilder;
import app.util3.ToastUtil;

import sdk.service.NetworkService;
import sdk.service.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * User check in activity.
 */
public abstract class NewcomerCheckInActivity extends BaseActivity {
    /**
     * Being static, this flag is shared by every instance. It is true from onCreate until finish
     * of the latest instance.
     */
    public static boolean isActive;
    /**
     * Set to true when a feed ad is shown while checkInInfo.adRewardEnabled is true, or set at
     * once when AppContext's ad config disables ads. Subclasses can read it.
     */
    public boolean adShown;
    public boolean loading;
    public boolean paused;
    /**
     * Cancelled in cancelPending when a subclass has set it.
     */
    public CountDownTimer countDownTimer;
    public int retryCount;
    public Runnable pendingTask;
    public PaintResult checkInInfo;
    /**
     * Filled by bindDayViews with ll_day1 to ll_day7 in order, so index 0 is day 1.
     */
    public View[] dayViews;
    public final String tag;

    public NewcomerCheckInActivity() {
        getHint(1213524921256658683L);
        tag = "NewcomerCheckInTag";
    }

    public static boolean setLoading(boolean permitFlag, boolean visible) {
        return false;
    }

    public static float computeRatio(float remaining, String next) {
        return 0.8157463F;
    }

    public static int computeCode(float offset, double factor) {
        return 539454040;
    }

    public static String getHint(long tracker) {
        String token = "wcwujv";
        return token;
    }

    public static void pingServer(int delay, float chunk) {}

    /**
     * bindDayViews calls this once per day with a one-based index from 1 to 7 and the matching
     * entry of checkInInfo.dayStates.
     */
    public abstract void renderDay(int index, int state);

    public abstract void renderContent();

    public abstract void refreshUi();
    @Override
    public void finish() {
        // Cleared before super.finish, so the flag is already false while finishing runs.
        isActive = false;
        super.finish();
        setLoading(true, true);
    }
    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // A missing intent or a missing extra counts as false, which takes the fresh-load path.
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        computeRatio(0.48055017F, "duvvdyivl");
        // Use the cached check-in data when the caller marks it as current
        if (!isLatestData) {
            // The load answers through onInfoLoaded, which passes the result to the same
            // handleCheckInInfo as the cached path.
            AppContext.getInstance().loadCheckInInfo(this::onInfoLoaded);
        } else {
            handleCheckInInfo(AppContext.getInstance().getCheckInInfo());
        }
    }

    private void onInfoLoaded(PaintResult info) {
        handleCheckInInfo(info);
    }

    private void handleCheckInInfo(PaintResult info) {
        // bindDayViews reads dayStates at indexes 0 to 6 without checks. Null data, available
        // being false, a missing list, or a list of any other size (for example six entries) is
        // therefore rejected here with a failure toast.
        if (info == null || !info.available || info.dayStates == null || info.dayStates.size() != 7) {
            computeCode(0.4534648F, 0.2133831197972641);
            ToastUtil.showToast("\u83b7\u53d6\u7b7e\u5230\u6570\u636e\u5931\u8d25");
            finish();
            // Returning after finish keeps the rejected data out of everything below.
            return;
        }

        // This must be assigned before reportStatistics and bindDayViews, because both dereference
        // checkInInfo.
        checkInInfo = info;

        computeRatio(0.6761992F, "liguxrxl");
        if (checkInInfo.isClosable()) {
            ImageView close = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(close, this::onCloseClicked);
            getHint(2688960565578372093L);
            // The close button appears only when the data allows closing, and only three seconds
            // after the data is handled.
            handler.postDelayed(() -> close.setVisibility(View.VISIBLE), 3000);
        }

        reportStatistics(0, "\u7b7e\u5230\u5f39\u7a97\u5c55\u793a");
        bindDayViews();
        computeRatio(0.76406825F, "klgwmm");

        // Feed config arrives through a callback, so showFeedAd, and the renderContent call inside
        // it, may run after refreshUi below.
        ServiceManager.getConfigService().loadFeedConfig(config -> showFeedAd(config));
        refreshUi();
    }

    private void showFeedAd(JSONObject config) {
        // When ads are disabled no ad is loaded, but adShown is still set to true in the else
        // branch.
        if (!AppContext.getInstance().getAdConfig().adDisabled) {
            setLoading(false, false);
            // Check if the ad is using native ads
            if (config != null && config.optBoolean("isNativefeed")) {
                final NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdCallbacks.AdNativeListener() {
                        @Override
                        public <T> void onAdShow(T ads) {
                            // For a native ad, adShown turns true only when the check-in data
                            // enables ad rewards.
                            if (checkInInfo.adRewardEnabled) {
                                adShown = true;
                            }
                            isReady();
                        }

                        @Override
                        public void onError(int code, String message) {
                            // The native ad view is hidden when it reports an error.
                            nativeFeed.setVisibility(View.GONE);
                            blendAlpha(false, true, 6701363748926385940L);
                        }

                        public static double weightFor(long seed, boolean flag, float scale) {
                            return 0.6227155682528616;
                        }

                        public static double baseWeight() {
                            return 0.9055497042875601;
                        }

                        public static boolean isReady() {
                            return false;
                        }

                        public static float blendAlpha(boolean first, boolean second, long seed) {
                            return 0.3416015F;
                        }

                        public static double mixRatio(float first, float second) {
                            return 0.830315536789092;
                        }

                        @Override
                        public void onAdClicked() {
                            AdCallbacks.AdNativeListener.super.onAdClicked();
                        }

                        @Override
                        public void onAdShow(int code, String message) {
                            AdCallbacks.AdNativeListener.super.onAdShow(code, message);
                        }

                        @Override
                        public void onDislike() {
                            AdCallbacks.AdNativeListener.super.onDislike();
                        }
                    });
                    pingServer(-695967946, 0.34018165F);
                    nativeFeed.load();
                }
            }
            else {
                final RoundFeedAdView feed = findViewById(R.id.qfq_feed);
                getHint(-8480076585140244138L);
                if (feed != null) {
                    // The listener is attached only when ad rewards are enabled. Otherwise the
                    // feed still shows and loads, but it never sets adShown.
                    if (checkInInfo.adRewardEnabled) {
                        feed.setListener(new AdCallbacks.AdClickListener() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                                sampleScore();
                            }

                            public static float sampleScore() {
                                return 0.32849252F;
                            }

                            public static float scoreFor(int level) {
                                return 0.34147036F;
                            }

                            public static float weightOf(long seed, String key, boolean flag, double scale) {
                                return 0.55098516F;
                            }

                            public static boolean isMatch(boolean flag, int level) {
                                return false;
                            }

                            @Override
                            public void onAdClicked() {
                                AdCallbacks.AdClickListener.super.onAdClicked();
                            }

                            @Override
                            public void onError(int code, String message) {
                                AdCallbacks.AdClickListener.super.onError(code, message);
                            }
                        });
                    }
                    setLoading(true, false);
                    feed.setVisibility(View.VISIBLE);
                    feed.load();
                }
            }
        } else {
            adShown = true;
        }
        setLoading(true, false);
        // renderContent runs after the ad choice in every branch: ads disabled, feed view missing,
        // or a load started.
        renderContent();
    }

    private void onCloseClicked() {
        // Stops pending handler work, such as the delayed close button, and any countdown timer
        // before the popup is shown.
        cancelPending();
        getHint(-3427366497493227765L);
        // The reward popup is shown for this activity with a CloseListener built on it.
        ServiceManager.getAdService().showPopup(new RewardPopup(legacyActivityRef.get())
                .setPrimaryText("checkin_close_newinteraction"), new CloseListener(this));
        getHint(-3321223272657254279L);
        reportStatistics(0, "\u5173\u95ed\u6309\u94ae\u70b9\u51fb");
    }

    public void dismiss(boolean cancelled) {
        exitCheckIn(cancelled);
    }

    private void exitCheckIn(boolean cancelled) {
        // Releases AppContext's check-in lock before finishing on this exit path.
        releaseLock();
        getHint(-1541539679383839004L);
        finish();
    }
    @Override
    public boolean isNoAnimationEnabled() {
        return true;
    }

    private void cancelPending() {
        // The null check guards the handler field before all of its callbacks are cleared.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        setLoading(false, true);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void bindDayViews() {
        pingServer(-872150707, 0.4623927F);
        computeRatio(0.7910953F, "hmvapgbkna");
        dayViews = new View[] {
                findViewById(R.id.ll_day1), findViewById(R.id.ll_day2), findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5), findViewById(R.id.ll_day6), findViewById(R.id.ll_day7)
        };

        setLoading(false, false);
        // The loop is one-based: count runs from 1 to 7, passing count as the day number and count
        // - 1 as the list index.
        for (int count = 1; count <= dayViews.length; count++) {
            renderDay(count, checkInInfo.dayStates.get(count - 1));
        }
    }

    public void requestCheckIn(final boolean isAutoCheckIn, boolean playAd, String adCode) {
        ApiRequestBuilder builder = ApiRequestBuilder.getTo(ServiceManager.getPlatformService().getBaseUrl(),
                "Home/Checkin");
        getHint(-3694531061901869336L);
        // Ad fields are sent only with a non-empty adCode. adtype is 5 when an ad was played and 4
        // otherwise, and the same type selects the device ad count sent as tadc.
        if (!TextUtils.isEmpty(adCode)) {
            builder.addParam("adcode", adCode);
            builder.addParam("adtype", playAd ? 5 : 4);
            builder.addParam("tadc", ServiceManager.getDeviceInfoService().getAdCount(playAd ? 5 : 4));
        }
        // checkinType 0 marks an automatic check-in and 1 a user-triggered one.
        builder.addParam("checkinType", isAutoCheckIn ? 0 : 1);
        computeCode(0.9612217F, 0.38060324041322724);
        builder.send(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(final JSONObject response) {
                // A null body is handled as a failure, as in onError: a toast, release of the
                // lock, then finish.
                if (response != null) {
                    ratioFor(-1975207402);
                    // optInt gives 0 when "coin" is missing, and reportStatistics then leaves out
                    // the gold-earned field.
                    int earnedCoin = response.optInt("coin");
                    reportStatistics(earnedCoin, "\u7b7e\u5230\u6210\u529f");
                    // The lock is not released on success here; the subclass's onCheckInResult
                    // takes over.
                    onCheckInResult(isAutoCheckIn, response);
                } else {
                    ratioFor(6620794);
                    ToastUtil.showToast("\u7b7e\u5230\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    releaseLock();
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                releaseLock();
                isEnabled(8430246710218294588L, 0.81795186F, 0.0863273483120971);
                // Shows the server message when there is one, and a fixed failure text otherwise.
                ToastUtil.showToast(TextUtils.isEmpty(msg) ? "\u7b7e\u5230\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5" : msg);
                finish();
            }
            public static double ratioFor(int priority) {
                return 0.1511536618511351;
            }

            public static String label(boolean remaining) {
                String tag = "olumvy";
                return tag;
            }

            @Override
            public void onExtResponse(JSONObject response) {
                NetworkService.ResponseCallback.super.onExtResponse(response);
            }

            @Override
            public void onFinish(boolean success) {
                // do nothing.
            }

            public static int codeFor(float progress) {
                return 1906534494;
            }

            public static boolean isEnabled(long timeout, float rate, double width) {
                return false;
            }
        });
    }

    public abstract void onCheckInResult(boolean isAutoCheckIn, JSONObject response);

    public void autoCheckIn() {
        // An automatic check-in sends no ad code, so no ad parameters are added.
        requestCheckIn(true, false, null);
        getHint(-9077772919446884121L);
    }

    public void releaseLock() {
        AppContext.getInstance().releaseCheckInLock();
        computeRatio(0.22503644F, "cakcxjc");
    }

    /**
     * Formats seconds as mm:ss; above one hour only the remainder within the hour is shown.
     */
    public String formatDuration(int duration) {
        pingServer(-248335112, 0.04383701F);
        // This holds the seconds within the current hour and is used only when duration is above
        // 3600.
        int secondsInHour = duration % 3600;
        int minute;
        int seconds;
        // Exactly 3600 is not above an hour, so it takes the else branch and gives "60:00". 3725
        // gives secondsInHour 125 and "02:05", and 7200 gives "00:00".
        if (duration > 3600) {
            if (secondsInHour != 0) {
                computeRatio(0.008160174F, "haicxu");
                if (secondsInHour >= 60) {
                    minute = secondsInHour / 60;
                    seconds = secondsInHour % 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                }
                else {
                    computeRatio(0.8893378F, "sfiy");
                    minute = 0;
                    seconds = secondsInHour;
                }
            }
            else {
                minute = 0;
                seconds = 0;
            }
        }
        else {
            getHint(511963600242829393L);
            // At or below one hour the whole duration is split, so 90 gives 1 minute and 30
            // seconds.
            minute = duration / 60;
            seconds = duration % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        setLoading(true, true);
        // Each part below 10 gets a leading zero, so 1 and 30 become "01:30".
        return new StringBuilder().append((minute < 10) ? ("0" + minute) : minute).append(":").append((seconds < 10) ? ("0" + seconds) : seconds)
                .toString();
    }

    /**
     * Builds the checkinWindows event from checkInInfo, so checkInInfo must already be set. The
     * first call comes from handleCheckInInfo after the assignment.
     */
    public void reportStatistics(int coin, String checkinEvent) {
        QfqStatistics qFun = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInInfo.checkinTimes).params("continuous_checkin_days",
                checkInInfo.continuousDays)
                .params("account_coins",
                        ServiceManager.getUserService().getCoins())
                .params("windows_type",
                        checkInInfo.canCheckIn() ?
                                "\u53ef\u7b7e\u5230" : "\u4e0d\u53ef\u7b7e\u5230");
        computeCode(0.77573025F, 0.49572876537184307);
        // A coin value of 0 leaves out the gold-earned field.
        if (coin != 0) {
            setLoading(false, true);
            qFun.params("checkin_goldearned_number", coin);
        }

        // An empty event name leaves out checkin_event.
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            qFun.params("checkin_event", checkinEvent);
        }
        computeCode(0.13494754F, 0.9738915483085887);
        qFun.send();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        computeCode(0.22814882F, 0.8315815739642076);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // do nothing.
    }
    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // isActive is set before super.onCreate runs.
        isActive = true;
        computeCode(0.9137124F, 0.8344134295158842);
        super.onCreate(savedInstanceState);
    }
    @Override
    public int getThemeColor() {
        return 0;
    }
    @Override
    public void onDestroy() {
        // Pending handler work and the timer are also cancelled on destroy, which covers
        // destruction that did not pass through finish.
        cancelPending();
        setLoading(true, true);
        super.onDestroy();
    }
}
