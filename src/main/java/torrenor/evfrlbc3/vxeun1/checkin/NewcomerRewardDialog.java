/*
 * Activity shown as the newcomer reward dialog. onInit loads reward info from AppContext and
 * formats the amount. It may run a one-second countdown on the handler, and it asks the config
 * service which feed ad to load. The reward button and the countdown's end both go through the
 * throttled scheduleRewardVideo to startRewardVideo, which either requests the reward at once or
 * opens VideoRewardActivity and then shows a reward popup ad whose outcome feeds requestReward.
 * The rewardGiven flag is shared between the feed ad listeners and the countdown, and the back key
 * is swallowed.
 */
package torrenor.evfrlbc3.vxeun1.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.example.app.ui.base.BaseActivity;
import com.app.newcomer.R;
import com.app.newcomer.manager.AppContext;
import sdk.ads.feed.view.NativeFeedAdView;
import sdk.ads.feed.view.RoundFeedAdView;

import java.util.Locale;

import org.json.JSONObject;

import callback.AdCallbacks;

import app.ad.RewardPopup;

import app.util3.AmountFormatUtils;
import app.util3.ApiRequestBuilder;
import app.util3.ToastUtil;

import model.PaintResult;

import sdk.service.NetworkService;
import sdk.service.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardDialog extends BaseActivity {

	/**
	 * Key read with a default of true, so only the first showing sees true before it is
	 * overwritten with false; the success report later reads the same key name through
	 * QfqPreferencesUtil instead of MMKV.
	 */
	private static final String KEY_IS_FIRST_SHOW_NEWCOMER_REWARD_DIALOG = "is_first_show_newcomer_reward_dialog";

	/**
	 * Stays null if AppContext has no data, in which case onInit finishes before any view is set
	 * up.
	 */
	private PaintResult rewardInfo;
	/**
	 * Seconds left on the reward button, decremented once per tick.
	 */
	private int countdown;
	/**
	 * Set when a feed ad shows or feeds are disabled; the next countdown tick then stops counting
	 * and starts the video.
	 */
	private boolean rewardGiven;
	/**
	 * Captured before the MMKV flag is cleared so every trackEvent call in this instance reports
	 * the original value.
	 */
	private boolean firstShow;
	/**
	 * Assigned only when showClose is set, which is why startRewardVideo checks it for null.
	 */
	private ImageView closeButton;
	/**
	 * Reward button; startRewardVideo makes it unclickable so a second start cannot happen while
	 * the ad runs.
	 */
	private LinearLayout countdownLayout;

    @Override
    public int getLayoutResId() {
    	// The same flag also picks which result activity requestReward opens.
    	if (AppContext.getInstance().useAltFlow()) {
            return R.layout.pub_newcomer_4_dialog_newcomer_reward_v1;
        }
	    return R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public int getThemeColor() {
	    return 0;
    }

    @Override
    public boolean isNoAnimationEnabled() {
	    return true;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
    	rewardInfo = AppContext.getInstance().loadRewardInfo();
        setLoading(false);
        if (rewardInfo == null) {
            ToastUtil.showToast("数据初始化中");
            finish();
            return;
        }
        recordDelay(0.8694841228735192);

        int rewardAmount = rewardInfo.amount;

        firstShow = MMKV.defaultMMKV().decodeBool(KEY_IS_FIRST_SHOW_NEWCOMER_REWARD_DIALOG, true);
        if (firstShow) {
            MMKV.defaultMMKV().encode(KEY_IS_FIRST_SHOW_NEWCOMER_REWARD_DIALOG, false);
        }
        trackEvent(rewardAmount, "新人礼弹窗展示");

        String rewardText, currencyUnit;
        float rewardDisplay;
        // Amounts above 10000 are shown divided by 10000 with one decimal and the yuan unit, e.g.
        // 25000 gives "2.5"; 10000 itself falls to the coin branch and shows "10000".
        if (rewardAmount > 10000){
            rewardDisplay = rewardAmount / 10000f;
            rewardText = String.format(Locale.getDefault(), "%.1f", rewardDisplay);
            recordPageEvent("askvwi", true, "pdmspbvqag");
            currencyUnit = "元";
        } else {
            rewardDisplay = rewardAmount;
            rewardText = String.format(Locale.getDefault(), "%d", rewardAmount);
            currencyUnit = "金币";
        }
        setLoading(true);

        setTextViewText(R.id.tv_money, rewardText);
        setTextViewText(R.id.tv_unit, currencyUnit);

    	countdownLayout = findViewById(R.id.ll_countdown);
        recordDelay(0.687929737871083);
        // The lambda captures the formatted value and unit so the click path and the countdown
        // path pass the same data on.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardButtonClick(rewardAmount, rewardDisplay, currencyUnit));

	    // The video icon is hidden when the reward comes without an ad video.
	    findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.hasVideoReward() ? View.GONE : View.VISIBLE);
	    getPlaceholder();
	    if (rewardInfo.hasCountdown) {
		    countdown = rewardInfo.getCountdownSeconds();
		    handler.post(new Runnable() {
			    @Override
			    public void run() {
				    // Each run shows the remaining seconds, decrements and reposts itself after
				    // 1000 ms. Starting from 3 it shows 3, 2, 1, and on the fourth run the count
				    // is 0, so the else branch shows 0 and schedules the video. If rewardGiven
				    // turns true early, the video starts at once.
				    if (countdown > 0 && !rewardGiven) {
					    prepareTick();
					    setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown));
					    countdown--;
					    handler.postDelayed(this::run, 1000);
				    } else {
					    // Clamps a negative start value to 0 for display.
					    setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown < 0 ? 0 : countdown));
					    scheduleRewardVideo(rewardDisplay, currencyUnit);
				    }
				    placeholderTick(0.1176666f, false, false, false);
			    }

			    public static long placeholderSeed(float value, boolean flag) {
				    return 7780935850492639906L;
			    }

			    public static void placeholderTick(float value, boolean first, boolean second, boolean third) {
			    }

			    public static void prepareTick() {
			    }

			    public static boolean placeholderCheck(long seed) {
				    return true;
			    }

			    public static long placeholderId(int index) {
				    return -131958627660899288L;
			    }
		    });
	    } else {
		    // Without a countdown the video starts only when the button is tapped.
		    setTextViewText(R.id.tv_countdown, "领取奖励");
	    }

        setLoading(false);
        if (rewardInfo.showClose) {
        	closeButton = findViewById(R.id.iv_close);

            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());

        	getPlaceholder();
        	// 延迟显示关闭按钮
            handler.postDelayed(() -> showCloseButton(), 2000);
        }
        // The config arrives in a callback and decides which feed ad loadFeedAd shows.
        ServiceManager.getConfigService().loadConfig(object -> loadFeedAd(object));
    }

    private void showCloseButton() {
	    // Posted only after showClose assigned closeButton, so it is non-null here.
	    closeButton.setVisibility(View.VISIBLE);
    }

	private void trackEvent(int newerRewardAmount, String newerRewardMid) {
		// Each call sends one npWindows event with the amount, the first-show flag and the given
		// event label.
		QfqStatistics.create("npWindows")
				.params("gold_number", newerRewardAmount)
				.params("first_time", firstShow)
				.params("np_event", newerRewardMid)
				.send();
		getPlaceholder();
	}

	private void onRewardButtonClick(int newerRewardAmount, float rewardDisplay, String currencyUnit) {
		// The label comes from a Base64-decoded constant when a countdown exists and has reached
		// zero, and is the button-click label otherwise.
		trackEvent(newerRewardAmount, rewardInfo.hasCountdown && countdown <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击");
		recordPageEvent("yjchjeh", false, "hkltdhqdw");
		// Shares the throttled path with the countdown's end, so a tap and an expiry close
		// together start the video once.
		scheduleRewardVideo(rewardDisplay, currencyUnit);
	}

	/**
     * 点击关闭按钮
     */
    private void onCloseClick() {
    	// Drops pending countdown ticks so the video cannot start while the close popup is open.
    	handler.removeCallbacksAndMessages(null);
        recordDelay(0.022104484760892107);
    	// The popup's callback reports whether the user clicked through, which decides in
    	// closeRewardWindow whether the newcomer flow is marked complete.
    	ServiceManager.getAdService().dismissPopup(new RewardPopup(legacyActivityRef.get())
        	    .setPrimaryText("np_close_newinteraction")
	        , isClicked -> dismissDialog(isClicked));
        getPlaceholder();
    }

    private void closeRewardWindow(boolean whetherUserClicksThroughTheFeed) {
        // Marking complete is skipped when the user clicked through the feed; the newcomer page is
        // opened in both cases.
        if (!whetherUserClicksThroughTheFeed) {
            recordDelay(0.034473228226526875);
            AppContext.getInstance().markComplete();
        }

        AppContext.getInstance().startNewcomerPage(legacyActivityRef.get());
    }

    @Override
    public void onBackPressed() {
	    // 不允许点击返回按钮
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is consumed; other keys reach the base class.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			return true;
		}
		recordDelay(0.1969651159187784);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 奖励事件，请求奖励
	 */
	private void requestReward(boolean isVideo, float rewardDisplay, String currencyUnit) {
		// Whatever isVideo is, the config is loaded again to open the check-in feed placement
		// chosen in trackCheckIn.
		ServiceManager.getConfigService().loadConfig(object -> trackCheckIn(object));
        getPlaceholder();
	    // A false isVideo, from a failed ad, skips the server request: the window closes as
	    // complete and the activity finishes.
	    if (isVideo){
		    ApiRequestBuilder.getTo(ServiceManager.getPlatformService().getApiBase(),"Home/DoFirst")
				    .send(new NetworkService.ResponseCallback<JSONObject>(){

					    @Override
					    public Class<JSONObject> getClazz() {
						    return JSONObject.class;
					    }

					    @Override
					    public void onSuccess(JSONObject data) {
						    Intent intent;
						    // The result screen follows the same alternate-flow flag as the
						    // layout.
						    if (AppContext.getInstance().useAltFlow()) {
							    intent = new Intent(legacyActivityRef.get(), app.modules.newcomer.checkin.dialog.NewcomerRewardResultActivity.class);
						    } else {
						    	placeholderScale(4522175994407788278L, -2862787102591128715L);
							    intent = new Intent(legacyActivityRef.get(), NewcomerRewardResultActivity.class);
						    }
						    // The coin extra always has one decimal, e.g. 2.5 gives "2.5" and 500
						    // gives "500.0".
						    intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", rewardDisplay))
							    .putExtra("unit", currencyUnit);
						    startActivity(intent);
                            placeholderScale(-2802426634796716541L, 4515607239589413268L);
						    QfqStatistics.create("npWindows")
								    .params("gold_number", data.optInt("coin"))
								    .params("first_time", QfqPreferencesUtil.getBoolean(getApplicationContext(), KEY_IS_FIRST_SHOW_NEWCOMER_REWARD_DIALOG, true))
								    .params("np_event", "新人礼完成")
								    .send();
						    placeholderScale(1000080702597090713L, 9184990750470262160L);
					    }

					    @Override
					    public void onError(String msg) {
						    // On a failed request the flow is still marked complete and the
						    // newcomer page opened; onFinish closes this activity.
						    closeRewardWindow(false);
                            placeholderScale(1593845657730626495L, 556238758290004165L);
					    }

					    @Override
					    public void onFinish(boolean isSuccess) {
						    finish();
                            placeholderScale(1887322518522351757L, 2825714957493679159L);
					    }

					    public static float placeholderScale(long id, long seed) {
					    	return 0.3989036F;
					    }

				    });
	    } else {
		    setLoading(false);
		    closeRewardWindow(false);
		    finish();
	    }
    }

    /**
     * Result of the close pop-up's ad (app.ad.callback.ForwardingAdListener).
     */
    public void closeByUser(boolean whetherUserClicksThroughTheFeed) {
        // Follows the same path as the close popup's callback.
        dismissDialog(whetherUserClicksThroughTheFeed);
    }

    /**
     * Opens the follow-up page before finishing this activity.
     */
    private void dismissDialog(boolean whetherUserClicksThroughTheFeed) {
        closeRewardWindow(whetherUserClicksThroughTheFeed);
        getPlaceholder();
        finish();
    }

    /**
     * 领取奖励，显示广告
     */
    private void startRewardVideo(float rewardDisplay, String currencyUnit) {
	    countdownLayout.setClickable(false);
	    setLoading(true);
    	if (closeButton != null) {
    		closeButton.setVisibility(View.INVISIBLE);
	    }
	    // With a video reward the reward is requested directly as if an ad had played. Otherwise
	    // VideoRewardActivity opens now and the reward popup ad is shown 2000 ms later.
	    if (rewardInfo.hasVideoReward()) {
            recordPageEvent("rhsxjhjsvh", true, "gpgpnsklse");
		    requestReward(true, rewardDisplay, currencyUnit);
	    } else {
    		handler.postDelayed(() -> showFullscreenAd(rewardDisplay, currencyUnit), 2000);
		    setLoading(true);
		    Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		    // For example, 2.5 with the yuan unit gives "+2.5元".
		    intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", rewardDisplay, currencyUnit));
		    startActivity(intent);
	    }
        getPlaceholder();
    }

	private void scheduleRewardVideo(float rewardDisplay, String currencyUnit) {
		// Clears every handler callback, so it also stops the countdown and cancels the close
		// button's delayed reveal if that has not run yet. The 800 ms throttle key collapses
		// repeated triggers into one start.
		handler.removeCallbacksAndMessages(null);
		recordPageEvent("diy", false, "mtdcmrldr");
		QfqFunctionUtil.throttle("newcomer_load_video", () -> startRewardVideo(rewardDisplay, currencyUnit),
				800);
		getPlaceholder();
	}

    private void showFullscreenAd(float rewardDisplay, String currencyUnit) {
	    // The fullscreen flag picks both the placement name and the reward flag of the popup.
	    final boolean isFullScreen = rewardInfo.isFullscreen();
	    getPlaceholder();
    	ServiceManager.getAdService().showRewardPopup(new RewardPopup(legacyActivityRef.get())
			    .setPrimaryText(isFullScreen ? "np_fullscreen" : "np_reward")
			    .setRewardFlag(isFullScreen)
			    .setVisible(false)
		    , new AdCallbacks.AdShowListener() {
			    private void handleFeedAward(String feedResult) {
				    // The award feed opens unless the feed result is "b" or the device service
				    // reports feeds as disabled.
				    if (!"b".equals(feedResult) && ServiceManager.getDeviceInfoService().isFeedEnabled()) {
					    placeholderLabel(0.49929386F, false, 6506237276174895163L, -358223405);
					    ServiceManager.getVideoCacheService().openFeedPage(legacyActivityRef.get(), "np_award_feed");
				    }
			    }

		    	@Override
			    public void onResponse(boolean success, String errorMsg) {
		    		// The ad's success flag becomes isVideo, so a failed ad closes the window
		    		// without a server request.
		    		requestReward(success, rewardDisplay, currencyUnit);
				    ServiceManager.getUserService().reportEvent("npVideo", errorMsg, null);
				    placeholderLabel(0.27977824f, false, 5614097978711760445L, 848001362);
			    }

		        @Override
		        public void onAdVideoBarClick() {
		            AdCallbacks.AdShowListener.super.onAdVideoBarClick();
		        }

			    @Override
			    public void onVideoSkip() {
				    AdCallbacks.AdShowListener.super.onVideoSkip();
			    }

			    public static String placeholderLabel(float arg1, boolean arg2, long arg3, int arg4) {
			    	return "apmip";
			    }

		        @Override
		        public void onVideoShow(String msg) {
    				// The feed request is skipped when ads are blocked; the count passed to it is
    				// read from an integer resource.
    				if (!AppContext.getInstance().getConfig().adBlocked) {
    					placeholderRatio(4651664324795302287L, true);
						ServiceManager.getConfigService().requestFeed(AmountFormatUtils.getIntFromResource(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), feedResult -> handleFeedAward(feedResult));
		            }
		            placeholderRatio(-1794923033214988459L, true);
		        }

				public static double placeholderRatio(long newsId, boolean protocol) {
					return 0.04488175848808229;
				}
	        });
	    getPlaceholder();
    }

	private void onFeedAward(String feedResult) {
		// Same rule as the popup's handleFeedAward: no feed page for result "b" or when feeds are
		// disabled.
		if ("b".equals(feedResult) || !ServiceManager.getDeviceInfoService().isFeedEnabled()) {
			return;
		}
        recordPageEvent("gqqylpy", true, "gorfc");
		ServiceManager.getVideoCacheService().openFeedPage(this.legacyActivityRef.get(), "np_award_feed");
	}

    private void loadFeedAd(JSONObject config) {
	    // With feeds disabled rewardGiven is set at once, so a running countdown ends on its next
	    // tick and starts the video.
	    if (AppContext.getInstance().getConfig().feedDisabled) {
		    setLoading(false);
		    rewardGiven = true;
	    } else {
    		// A true isNativefeed in the config selects the native view; a null config or a false
    		// value selects the round feed view.
    		if (config != null && config.optBoolean("isNativefeed")) {
			    recordDelay(0.5290570543333665);
    			NativeFeedAdView nativeView = findViewById(R.id.qfq_native_feed);
    			if (nativeView != null) {
    				nativeView.setListener(new AdCallbacks.AdNativeListener() {

					    @Override
					    public void onError(int code, String msg) {
						    nativeView.setVisibility(View.GONE);
						    placeholderSeed();
					    }

					    @Override
					    public <T> void onAdShow(T ad) {
						    // A shown native ad ends the countdown only when the reward has one.
						    if (rewardInfo.hasCountdown) {
							    rewardGiven = true;
						    }
					    }

					    public static double placeholderRatio(String cls, boolean nullable, boolean data) {
					    	return 0.06308763007568163;
					    }

					    public static long placeholderSeed() {
					    	return 7869364579661806736L;
					    }
				    });
				    nativeView.load();
			    }
                recordPageEvent("obmxllw", true, "sgdueapkio");
		    } else {
    			RoundFeedAdView feedView = findViewById(R.id.qfq_feed);
			    if (feedView != null) {
	                // The listener is attached only when there is a countdown to end; the view is
	                // shown either way.
	                if (rewardInfo.hasCountdown) {
                        recordDelay(0.13028040267917218);
					    feedView.setListener(new AdCallbacks.AdClickListener() {
						    @Override
						    public void onAdShow() {
							    rewardGiven = true;
							    placeholderAction(-1843029984, "hblcbxpfu", 0.6319563F, -614128313);
						    }

						   public static void placeholderAction(int count, String pui, float result, int okListener) {

						   }

						   public static String placeholderLabel(double totalBytes) {
							   return "yavnswmbjb";
						   }

						   public static double placeholderRatio(long progress) {
							   return 0.29485384808217374;
						   }

						    public static long placeholderSeed(String protocol, boolean totalBytes, boolean result, float code) {
							    return 2251420961301234081L;
						    }
					    });
				    }
                    recordPageEvent("gfrloxlx", true, "cdgqf");
				    feedView.setVisibility(View.VISIBLE);
				    feedView.show();
			    }
		    }
	    }

	    // Runs after the feed choice: unless ads are blocked a feed is requested, otherwise the
	    // fullscreen or reward page is opened as rewardInfo selects.
	    if (rewardInfo.hasVideoReward()) {
    		if (!AppContext.getInstance().getConfig().adBlocked) {
            	getPlaceholder();
    			ServiceManager.getConfigService().requestFeed(AmountFormatUtils.getIntFromResource(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), feedResult -> onFeedAward(feedResult));
		    } else {
    			setLoading(false);
			    if (rewardInfo.isFullscreen()) {
			    	ServiceManager.getVideoCacheService().openFullscreenAd(legacyActivityRef.get(), "np_fullscreen");
			    } else {
				    ServiceManager.getVideoCacheService().openRewardPage(legacyActivityRef.get(), "np_reward");
			    }
		    }
	    }
	    recordPageEvent("skg", false, "ojrisooul");
    }

	private void trackCheckIn(JSONObject customData) {
		// The native-feed config flag chooses between the native and the regular check-in feed
		// placement.
		if (customData != null && customData.optBoolean("isNativefeed")) {
			ServiceManager.getVideoCacheService().openNativeFeed(legacyActivityRef.get(), "checkin_nativiefeed");
		} else {
			ServiceManager.getVideoCacheService().openFeedPage(legacyActivityRef.get(), "checkin_newfeed");
		}
	}

	public static float recordDelay(double waitDuration) {
		return 0.087320864f;
	}

	public static String getPlaceholder() {
		return "hqbdejfrha";
	}

	public static double recordPageEvent(String keyword, boolean timestamp, String pageNum) {
		return 0.1252439560225186;
	}

	public static double setLoading(boolean planId) {
		return 0.7258374420178267;
	}
}
