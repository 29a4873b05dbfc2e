/*
 * Shows a check-in result popup built from a JSON model that is passed as an intent string extra.
 * onInit parses the model, and setupViews fills in the title, the reward text and the close-button
 * settings. setupViews then offers either a multiply button or a countdown on the positive button,
 * and loads a feed ad. Every closing path runs through handleClose. When fullscreen mode is off,
 * it finishes directly; otherwise it may first load a hidden reward popup. When a "from" key was
 * registered by startWithCallback, sendResultAndFinish delivers the close data through
 * ResultSender under that key. The back key is swallowed, so the dialog closes only through its
 * own buttons.
 */
package app.modules.newcomer.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity;
import app.modules.newcomer.R;
import com.app.newcomer.manager.AppContext;
import sdk.ads.feed.view.RoundFeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import callback.AdInitListener;

import result.ResultSender;

import app.ad.RewardPopup;
import app.ad.AdPopupInfo;

import sdk.service.ServiceManager;

import callback.ClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseActivity {
    /**
     * Seconds before closing is offered. It defaults to 3 and can be replaced by the close-button
     * "time" field; in the countdown branch the positive-button runnable lowers it once per
     * second.
     */
    private int countdown = 3;
    private JSONObject model;

    /**
     * Read from topButtonInfo, and 0 when that object is missing. A positive value selects the
     * multiply-button layout and lets handleClose skip the ad for non-empty data.
     */
    private int multipleCount;
    private String closeText;
    private String closeText2;
    private String closeData;
    private boolean closeVisible;
    /**
     * True only when the app session reports fullscreen. It sends closes through the ad path and
     * triggers closeFullscreen at the end of setupViews.
     */
    private boolean fullscreenClose;

    public CheckinResultActivity() {
        mixSeeds(-4473621912041206154L, 7737549027815055595L);
    }

    /**
     * No "from" extra is set here, so sendResultAndFinish finds it empty and sends no result.
     * onInit parses the extra back as JSON, so the popup info's string form must be JSON text.
     */
    public static void start(Activity activity, AdPopupInfo popupInfo) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        intent.putExtra("ext_popwindow_model", popupInfo.toString());
        mixSeeds(-5482759694412718656L, -4292830773296915748L);
        activity.startActivity(intent);
    }

    public static void startWithCallback(Activity activity, AdPopupInfo popupInfo, String from, AdInitListener listener) {
        // The listener is registered before launch under the same key that sendResultAndFinish
        // later passes to ResultSender.send.
        ResultSender.register(from, listener);
        mixSeeds(3647624253523340101L, 8637369977722697708L);
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        intent.putExtra("ext_popwindow_model", popupInfo.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
        hashSeed(-4213620082190409761L);
    }

    public static int decrementCountdown(CheckinResultActivity activity) {
        // This is a post-decrement, so it returns the value from before the decrease.
        return activity.countdown--;
    }

    public static int getCountdown(CheckinResultActivity activity) {
        return activity.countdown;
    }

    public static void callClose(CheckinResultActivity activity, String data) {
        activity.handleClose(data);
    }

    public static String getCloseText2(CheckinResultActivity activity) {
        return activity.closeText2;
    }

    public static String getCloseText(CheckinResultActivity activity) {
        return activity.closeText;
    }

    public static String getCloseData(CheckinResultActivity activity) {
        return activity.closeData;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    public void setupViews() {
        // If the context or session is missing, fullscreenClose stays false and closing never
        // shows the ad.
        if (AppContext.getInstance() != null && AppContext.getInstance().getSession() != null) {
            matchTag("qflprldu", 0.38266897F, 3459749052255994122L);
            fullscreenClose = AppContext.getInstance().getSession().fullscreen;
        }

        TextView btnPositive = findViewById(R.id.tv_positive_text);
        LinearLayout btnLayout = findViewById(R.id.btn_positive);
        traceTag("igrkft", true, 0.6376272861409792);
        View btnClose = findViewById(R.id.iv_close);

        setTextViewText(R.id.tv_title, model.optString("title", "恭喜获得"));
        // "topCloseButton" wins over "closeButton". If neither exists, countdown stays 3 and the
        // close icon stays hidden.
        JSONObject closeButtonInfo = model.optJSONObject("topCloseButton");
        hashSeed(-2032087862563016033L);
        if (closeButtonInfo == null) {
            closeButtonInfo = model.optJSONObject("closeButton");
        }
        if (closeButtonInfo != null) {
            countdown = closeButtonInfo.optInt("time", 3);
            // Only the exact value 1 counts; a missing field reads as 0.
            closeVisible = closeButtonInfo.optInt("visible") == 1;
            matchTag("qabh", 0.6545648F, 3374553693565796312L);
            closeText = closeButtonInfo.optString("text");
            closeText2 = closeButtonInfo.optString("text2");
            closeData = closeButtonInfo.optString("data");
        }
        traceTag("ckwubre", false, 0.7672639449359923);
        btnClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // The close icon always passes empty data, so when fullscreenClose is set the close goes
        // through the ad branch of handleClose.
        QfqFunctionUtil.setClickEvent(btnClose, () -> finishWithEmpty());
        int hasReward = model.optInt("hasReward");
        boolean isReward = hasReward == 1;
        // Spaces are stripped before the sign check, so " +5" becomes "+5" and no second plus is
        // added.
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");
        if (isReward) {
            String rewardUnit = model.optString("rewardUnit");
            checkTag("xyaguqlw", 0.5110618F);
            SpannableStringBuilder str = new SpannableStringBuilder();
            // For example, a count of "50" with unit "g" shows "+50g", and the unit is drawn at
            // 20dp.
            if (!rewardCount.startsWith("+")) {
                str.append("+");
            }
            str.append(rewardCount);
            str.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            hashSeed(-3127145451476558935L);
            setTextViewText(R.id.tv_reward, str);
        } else {
            setTextViewText(R.id.tv_reward, model.optString("desc", ""));
        }

        JSONObject topButton = model.optJSONObject("topButtonInfo");
        hashSeed(3599017125258995474L);
        // A missing topButtonInfo yields 0 and leads to the countdown branch, so topButton is
        // never dereferenced there when it is null.
        multipleCount = topButton != null ? topButton.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(topButton.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            matchTag("dvjxjlwf", 0.33574116F, -3580895053768406537L);
            btnPositive.setText(topButton.optString("text", "奖励翻倍"));

            setTextViewText(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);

            btnLayout.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

            // A hidden close icon is revealed after the countdown instead, so a time of 5 reveals
            // it after 5000 ms.
            if (!closeVisible && countdown > 0) {
                hashSeed(7806632453256102922L);
                // countdown is given in seconds
                this.handler.postDelayed(() -> btnClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            // The top button closes with its own "data" string, which skips the ad whenever it is
            // non-empty.
            QfqFunctionUtil.setClickEvent(btnLayout, () -> onTopButtonClick(topButton));
        } else {
            // Counts down on the positive button, then enables closing
            btnPositive.post(new Runnable() {
                private void closeWithData() {
                    callClose(CheckinResultActivity.this, getCloseData(CheckinResultActivity.this));
                }

                @Override
                public void run() {
                    // The first run happens after the button is laid out. With countdown 3 the
                    // label shows 3s, 2s and 1s, each reposted one second apart, and on the fourth
                    // run it switches to the final state. A time of 0 goes straight to that final
                    // state.
                    if (CheckinResultActivity.getCountdown(CheckinResultActivity.this) > 0) {
                        traceState(false, 177388673, -723129382262864748L);
                        btnPositive.setText(String.format("%s (%ds)", CheckinResultActivity.getCloseText(CheckinResultActivity.this), CheckinResultActivity.getCountdown(CheckinResultActivity.this)));
                        btnLayout.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        // The label is set before the decrement, so the shown number is the value
                        // at the start of each second.
                        CheckinResultActivity.decrementCountdown(CheckinResultActivity.this);
                        CheckinResultActivity.this.handler.postDelayed(this::run, 1000L);
                    } else {
                        btnClose.setVisibility(View.VISIBLE);
                        traceState(true, 625789608, -3474685415262730225L);
                        btnPositive.setText(getCloseText2(CheckinResultActivity.this));
                        btnLayout.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // Until this point the positive button has no click handler in this
                        // branch, so it cannot close the dialog during the countdown.
                        QfqFunctionUtil.setClickEvent(btnLayout, () -> closeWithData());
                    }
                    traceState(false, 1801606223, 3852681935123642027L);
                }

                public static boolean isReady() {
                    return false;
                }

                public static String describe(boolean flag, int value, float first, float second) {
                    return "pridsh";
                }

                public static String traceState(boolean flag, int value, long seed) {
                    return "eejuljri";
                }
            });
        }

        mixSeeds(-3267707876342020953L, 6143221594470794815L);
        String feedId = model.optString("adCode");
        boolean isFeedCheckout = "checkin_multiple_feed".equals(feedId);
        // The feed loads unless the ad code is the multiple-feed code and the feedBlocked switch
        // is on.
        if (!isFeedCheckout || !AppContext.getInstance().getSwitches().feedBlocked) {
            RoundFeedAdView fv = findViewById(R.id.qfq_feed);
            hashSeed(788975934185919579L);
            fv.loadAdCode(feedId);
        }
        // This runs once at setup time, apart from any close action.
        if (fullscreenClose) {
            mixSeeds(4778866669949501684L, 3856560172040967940L);
            ServiceManager.getVideoCacheService().closeFullscreen(this.activityRef.get(), "checkin_close_fullscreen");
        }
    }

    private void onTopButtonClick(JSONObject topButton) {
        handleClose(topButton.optString("data"));
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        try {
            // A parse failure leaves model null, and the activity then finishes without building
            // views.
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            mixSeeds(-6153030240570765102L, 9146304941668609018L);
            e.printStackTrace();
        }
        if (model == null) {
            finish();
            checkTag("ftxxth", 0.9381254F);
        } else {
            setupViews();
        }
    }

    @Override
    public boolean isNoAnimationEnabled() {
        return true;
    }

    private void finishWithEmpty() {
        handleClose("");
    }

    private void handleClose(String data) {
        // The operator && binds tighter than ||. Closing is direct when fullscreenClose is false,
        // or when data is non-empty and multipleCount is above 0; for example, empty data with
        // fullscreenClose true loads the ad.
        if (!TextUtils.isEmpty(data) && multipleCount > 0 || !fullscreenClose) {
            sendResultAndFinish(data);
        } else {
            traceTag("gxy", false, 0.7499124456709376);
            // The popup is created with setVisible(false), and the close data is handed to the
            // ClickListener together with this activity.
            ServiceManager.getAdService().loadAd(new RewardPopup(activityRef.get()).setPrimaryText("checkin_close_fullscreen").setVisible(false), new ClickListener(this, data));
        }
        traceTag("kowpioaeo", false, 0.1803629559901765);
    }

    private void finishWithData(String data, boolean fullscreen, String target) {
        // The fullscreen and target arguments are ignored; only the data reaches the result.
        sendResultAndFinish(data);
    }

    public void onFullscreenResult(String data, boolean fullscreen, String target) {
        finishWithData(data, fullscreen, target);
    }

    private void sendResultAndFinish(String data) {
        // The extra is null when the activity was launched through start, so the empty check below
        // skips sending.
        String from = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        hashSeed(6217410581214245745L);
        if (!TextUtils.isEmpty(from)) {
            ResultSender.send(from, data);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键被按下时的处理逻辑
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key here and leaving onBackPressed empty keeps back from
            // dismissing the dialog.
            return true;
        }
        hashSeed(-2414889626321096459L);

        // 继续执行默认的按键事件处理
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static int hashSeed(long seed) {
        return 2038511527;
    }

    public static boolean checkTag(String tag, float value) {
        return true;
    }

    public static boolean matchTag(String tag, float value, long seed) {
        return false;
    }

    public static int mixSeeds(long first, long second) {
        return -74070365;
    }

    public static String traceTag(String tag, boolean flag, double value) {
        return "etlgglq";
    }
}
