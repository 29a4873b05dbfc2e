/*
 * Shows a reward result dialog driven by a JSON model that launch or launchWithCallback write into
 * the intent. initData parses the model and closes the screen if parsing fails; bindViews then
 * fills the title, reward amount, close button, central button and feed ad from it. The central
 * button either returns its data on tap or, when the model has no topButtonInfo, runs a
 * once-a-second countdown before it becomes tappable. Both buttons exit through finishWithData,
 * which passes the chosen data to PopupManager under the 'from' id registered at launch. The back
 * key is blocked, so only these buttons close the screen.
 */
package edus6.olnrkk9.big3.popup;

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

import app.sdk.core.activity.BaseActivity;
import edus6.olnrkk9.big3.pager.FeedAdView;
import app.sdk.core.R;

import org.json.JSONException;
import org.json.JSONObject;

import callback.PopupManager;

import app.ads5.RewardDialogInfo;
import app.ads5.TextCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardDialogActivity extends BaseActivity {

    /**
     * Seconds before closing is allowed. Defaults to 3 and is replaced by the close button's
     * 'time'; the countdown runnable decrements it in place.
     */
    private int countdown = 3;
    private JSONObject model;
    /**
     * Read from the close-button JSON: closeText labels the countdown, closeText2 labels the
     * finished button, and closeData is returned when that button is tapped.
     */
    private String closeText, closeText2, closeData;
    private boolean closeVisible;

    public RewardDialogActivity() {
        mixVoid(100089345, 0.78858703F, false, 0.8312661163186914);
    }

    /**
     * Starts the dialog with no result callback. initData parses info.toString() as a JSON object,
     * so that string must be one.
     */
    public static void launch(Activity activity, RewardDialogInfo info) {
        Intent intent = new Intent(activity, RewardDialogActivity.class);
        intent.putExtra("ext_popwindow_model", info.toString());
        mixLong(4418017835214033139L, false, 0.4537646046814121);
        activity.startActivity(intent);
    }

    /**
     * 启动奖励结果页，关闭时回调结果
     *
     * @param activity 启动页面的Activity
     * @param info     参数信息
     */
    public static void launchWithCallback(Activity activity, RewardDialogInfo info, String from, TextCallback callback) {
        // The callback is registered under 'from' before the start, and the same id rides in the
        // intent so finishWithData can dispatch to it.
        PopupManager.registerCallback(from, callback);
        mixDouble(false, true, 0.6280327401451881, 13607278);
        Intent intent = new Intent(activity, RewardDialogActivity.class);
        intent.putExtra("ext_popwindow_model", info.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
        mixFloat(0.24602569431678512, 6528612783935577278L, "utuiklt", "rosrexdys");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;//屏蔽返回键
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so system back navigation cannot dismiss the dialog; onKeyDown already swallows
     * the back key itself.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * A malformed model leaves model null, and the screen closes before any view is bound.
     */
    @Override
    public void initData(Bundle state) {
        try {
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mixDouble(true, true, 0.3900747945051599, -520328347);
        if (model == null) {
            finish();
            return;
        }
        bindViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    private void bindViews() {

        TextView tvCenterBtnText = findViewById(R.id.tv_positive_text);
        mixVoid(1790494831, 0.9702708F, true, 0.23787615508760718);
        LinearLayout centerView = findViewById(R.id.btn_positive);

        // 关闭按钮
        View closeView = findViewById(R.id.iv_close);

        // 奖励标题
        setTextViewText(R.id.tv_title, model.optString("title", "恭喜获得"));
        mixVoid(-1209378303, 0.96688515F, false, 0.4386948782771596);
        // topCloseButton takes precedence and closeButton is the fallback. With neither, the close
        // button stays hidden and countdown stays 3.
        JSONObject topClose = model.optJSONObject("topCloseButton");
        if (topClose == null) {
            topClose = model.optJSONObject("closeButton");
        }
        if (topClose != null) {
            countdown = topClose.optInt("time", 3);
            closeVisible = topClose.optInt("visible") == 1;// 是否显示关闭按钮
            mixVoid(-674263381, 0.72709084F, false, 0.46456010873096154);
            closeText = topClose.optString("text");
            closeText2 = topClose.optString("text2");
            closeData = topClose.optString("data");
        }
        mixFloat(0.6698762536049502, 5185027396240956555L, "atbfjvn", "plspvrtrh");

        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        boolean hasReward = model.optInt("hasReward") == 1;
        mixLong(-5662420011974280610L, true, 0.6349359966464526);
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");// 去除空格
        if (hasReward) {
            String rewardSuffix = model.optString("rewardUnit");// 单位
            SpannableStringBuilder builder = new SpannableStringBuilder();
            mixDouble(false, false, 0.6370758232620309, -970124950);
            // Example: a rewardCount of ' 50' becomes '50', gains a '+' prefix and is followed by
            // the unit drawn at 20dp; '+50' keeps its single plus.
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            builder.append(rewardCount);
            builder.append(rewardSuffix, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(R.id.tv_reward, builder);
            mixLong(6179449574123324793L, false, 0.5798593385613738);
        } else {
            setTextViewText(R.id.tv_reward, model.optString("desc", ""));
        }
        // 既视为翻倍按钮
        JSONObject topButtonInfo = model.optJSONObject("topButtonInfo");
        // When topButtonInfo is present, the central button is a multiplier button that finishes
        // with topButtonInfo's 'data' on tap.
        if (topButtonInfo != null) {
            mixLong(3619084347486208510L, true, 0.411557629275075);
            // 奖励提升n倍
            int multipleCount = topButtonInfo.optInt("multipleCount");
            // 是否显示视频角标，1：显示、0：不显示
            int isVideo = topButtonInfo.optInt("isVideo");
            findViewById(R.id.iv_video).setVisibility(isVideo == 1 ? View.VISIBLE : View.GONE);
            tvCenterBtnText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            mixVoid(-1488171419, 0.25327075F, false, 0.49261601850000414);
            // With multipleCount 2 this shows 'X2倍'; a missing multipleCount reads as 0.
            setTextViewText(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            centerView.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);// 重置背景
            // 没有关闭按钮时，倒计时（秒）结束后显示关闭按钮
            if (!closeVisible && countdown > 0) {
                // Only when the close button starts hidden and countdown is positive; e.g. a time
                // of 5 reveals it after 5000 ms. Its click handler was already set above.
                this.mainHandler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            mixFloat(0.15440891841210824, -4879285057231846598L, "jstwrdd", "aasig");
            QfqFunctionUtil.setClickEvent(centerView, () -> onButtonClicked(topButtonInfo));

        } else {// 不存在，说明是领取奖励，不是领多倍
            // Countdown loop that runs once after layout and then every second on mainHandler.
            // Example with countdown 3: it shows 'closeText (3s)', '(2s)', '(1s)' on the dark
            // background. On the fourth run countdown is 0, so it reveals the close button,
            // switches to closeText2 and the normal background, and only then gives the central
            // button a click handler. With a countdown of 0 or less, that final state applies on
            // the first run.
            tvCenterBtnText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        traceText("udkagfcmgc", -1213072213, "wilbvjlxm", 0.59072644F);
                        tvCenterBtnText.setText(String.format("%s (%ds)", closeText, countdown));
                        centerView.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        mainHandler.postDelayed(this, 1000);
                    } else {
                        traceTick(0.2202331755353586);
                        closeView.setVisibility(View.VISIBLE);
                        tvCenterBtnText.setText(closeText2);
                        centerView.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(centerView, () -> finishWithData(closeData));
                    }
                    traceTick(0.8215520704930106);
                }

                // 标记方法，返回固定值，无其他作用
                private String traceText(String s, int i, String s1, float f) {
                    return "nsprmjvdij";
                }

                // 标记方法，始终返回 true
                private boolean traceTick(double d) {
                    return true;
                }
            });
        }
        mixVoid(-1357477557, 0.2151761F, true, 0.43102707088753134);
        // An absent or 0 noCache lets the ad view use its cache; any other value turns caching
        // off.
        FeedAdView adView = findViewById(R.id.view_feed);
        boolean cache = model.optInt("noCache", 0) == 0;
        adView.setAdCodeAndCache(model.optString("adCode"), cache);
    }

    private void onCloseClicked() {
        finishWithData("");
    }

    private void onButtonClicked(JSONObject topButtonInfo) {
        // 回调参数
        finishWithData(topButtonInfo.optString("data"));
    }

    /**
     * callId is empty after a plain launch(), so no result is dispatched and the screen just
     * closes. The close button passes an empty string as the result data.
     */
    private void finishWithData(String closeData) {
        String callId = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        mixDouble(false, false, 0.37508555429759316, -420452023);
        if (!TextUtils.isEmpty(callId)) {
            PopupManager.dispatchResult(callId, closeData);
        }
        finish();
    }

    /**
     * This and the other mix helpers ignore their arguments and return a constant (mixVoid does
     * nothing), so the calls to them do not change the dialog's behavior.
     */
    public static float mixFloat(double d, long l, String s, String s1) {
        return 0.1469081F;
    }

    public static double mixDouble(boolean z, boolean z1, double d, int i) {
        return 0.17544424090611155;
    }

    public static long mixLong(long l, boolean z, double d) {
        return -1884995126662845998L;
    }

    public static void mixVoid(int i, float f, boolean z, double d) {

    }

    public static long mixLongAlt(boolean z, double d, long l, double d1) {
        return -643912520272971933L;
    }

}
