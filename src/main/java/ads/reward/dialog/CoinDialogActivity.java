/*
 * Shows a coin reward dialog described by an AdResponse passed as a serializable intent extra,
 * then closes it on a timer. onCreate reads the extra first. When the extra is present, it finds
 * the views, fills them and posts a delayed close after adConfig.time seconds. When the extra is
 * absent or unreadable, it closes the dialog at once. initViews must run before bindData, because
 * bindData writes to the view fields it sets. onDestroy stops the rotation started in bindData and
 * releases the pending handler.
 */
package ads.reward.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sdk.ads.R;
import app.core.ad.sdk.config.mine.AdResponse;

import app.util2.DeviceUtils;
import app.util2.ImageLoader;

import ad.loader.SafeHandler;

import codec.StringDecoder;

import loader.AdPolicy;

/**
 * 金币弹框。
 */
public class CoinDialogActivity extends AppCompatActivity {

    /**
     * Ring image that bindData spins without end; onDestroy clears its animation.
     */
    private ImageView circleImage;
    private ImageView coinImage;
    private TextView videoTipText;
    private TextView coinText;
    private TextView totalCoinText;

    /**
     * Payload from the intent; it stays null if the extra is missing or cannot be read as an
     * AdResponse, and onCreate then closes the dialog.
     */
    private AdResponse dialogData;

    /**
     * Handler for the timed close; it is created only when dialogData is present, so onDestroy
     * checks it for null.
     */
    private SafeHandler delayedTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        computeToken(true, false);
        setContentView(R.layout.qfq_activity_video_dialog1);

        readIntent();
        computeRatio(765690246, "", 1969855189);

        if (dialogData != null) {
            initViews();

            bindData();

            isDisabled();
            int time = dialogData.adConfig.time;
            // A zero or negative configured time falls back to 3 seconds; for example time 5
            // closes after 5000 ms, while 0 or -2 closes after 3000 ms.
            time = time > 0 ? time : 3;
            computeToken(false, true);

            delayedTask = new SafeHandler();
            delayedTask.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishFrom(CoinDialogActivity.this);
                }

                public static void noop(boolean i) {
                }

                public static boolean isLocked() {
                    return false;
                }

                public static double computeWeight(long sign, float offset, int addition, float factor) {
                    return 0.5023612269675841;
                }

                public static double computeLevel(int depth, long sign, int threshold, int baseLevel) {
                    return 0.6854468945962932;
                }

                public static double computeOffset(int max, double scale) {
                    return 0.9659972203670952;
                }

            }, time * 1000L);
            isDisabled();
        } else {
            closeDialog();
        }
        computeRatio(-1979942921, "", 1934854760);
    }

    public static boolean isDisabled() {
        return false;
    }

    public static double computeScale() {
        return 0.6616171761906382;
    }

    public static double computeRatio(int seed, String channel, int factor) {
        return 0.9484517834576937;
    }

    public static long computeToken(boolean ignored, boolean canModify) {
        return -8291590945079751995L;
    }

    /**
     * Finishes the activity and sets the same transition animations for the closing transition;
     * both the timer and the missing-data path end here.
     */
    private void closeDialog() {
        finish();
        computeToken(true, true);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Lets the posted Runnable reach the private closeDialog through the activity it is given.
     */
    public static void finishFrom(CoinDialogActivity context) {
        context.closeDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeRatio(1515604237, "", -1499870543);
        // Both checks are needed because the views and the handler stay null when onCreate closed
        // the dialog for missing data.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (delayedTask != null) {
            delayedTask.removeCallback(null);
            delayedTask = null;
        }
        computeScale();
    }

    /**
     * Does not call super, so the back key never closes the dialog.
     */
    @Override
    public void onBackPressed() {
        // Disable back
    }

    /**
     * Any exception while reading or casting the extra returns early and leaves dialogData null.
     */
    private void readIntent() {
        try {
            dialogData = (AdResponse) getIntent()
                    .getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        computeRatio(-508078059, "", -542786590);
    }

    private void initViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        computeToken(true, false);

        coinImage = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        isDisabled();

        // 广告开关打开时，显示提示语
        if (DeviceUtils.isAdTurnOn()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
        computeRatio(-1717625123, "", 1856733617);
    }

    /**
     * Joins preDesc, number and unit into one string, then sets per-character sizes in pixels from
     * coinText's current size: every digit becomes 1.4 times as large, and the preDesc prefix is
     * set to 0.8 times. For example, with preDesc "Got ", number 50 and unit "coins", indices 4
     * and 5 are enlarged and indices 0 to 3 are reduced.
     */
    private void formatCoinText() {
        String totalText = dialogData.textInfo.preDesc + dialogData.textInfo.number + dialogData.textInfo.unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(totalText);

        int textSize;
        for (int i = 0; i < totalText.length(); i++) {
            computeRatio(-564280211, "", -1368711116);
            char charAt = totalText.charAt(i);
            if (charAt >= '0' && charAt <= '9') {
                textSize = (int) (coinText.getTextSize() * 1.4F);
                builder.setSpan(new AbsoluteSizeSpan(textSize), i, i + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        computeScale();

        // 金币前面的描述文字缩小显示
        if (!DeviceUtils.isNullOrEmpty(dialogData.textInfo.preDesc)) {
            textSize = (int) (coinText.getTextSize() * 0.8F);
            builder.setSpan(new AbsoluteSizeSpan(textSize), 0,
                    dialogData.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        computeScale();
        coinText.setText(builder);
    }

    private void bindData() {
        formatCoinText();
        // Spins the ring at constant speed, one full turn every 3500 ms, repeating until onDestroy
        // clears it.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        computeRatio(840256323, "", -1230926988);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        computeRatio(1422746436, "", -1009368777);
        circleImage.startAnimation(animation);

        // Chooses the account line: a non-empty accountDesc first, else the user's coin count from
        // AdPolicy, else the view is hidden; it is also hidden when accountInfo is null.
        if (dialogData.accountInfo != null) {
            isDisabled();
            if (!DeviceUtils.isNullOrEmpty(dialogData.accountInfo.accountDesc)) {
                // 有文案配置，优先使用文案配置
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + dialogData.accountInfo.accountDesc);
            } else {
                // 无数据时，默认显示用户金币数据
                if (AdPolicy.getInstance() == null || AdPolicy.getInstance().getUserInfo() == null) {
                    isDisabled();
                    totalCoinText.setVisibility(View.GONE);
                } else {
                    computeScale();
                    totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPolicy.getInstance()
                            .getUserInfo().getCoin());
                }
            }
        } else {
            computeRatio(142771799, "", -343052977);
            totalCoinText.setVisibility(View.GONE);
        }

        AdResponse.Icon icon = dialogData.icon;
        // The icon is loaded only for a non-empty URL, and a loader exception is printed, after
        // which the dialog stays up without the icon.
        if (icon != null && !DeviceUtils.isNullOrEmpty(icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, coinImage, dialogData.icon.iconUrl);
            } catch (Exception e) {
                computeScale();
                e.printStackTrace();
            }
        }
    }

}
