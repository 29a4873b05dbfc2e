/*
 * Shows a gift dialog from a SplashInfo passed as a serializable intent extra: a title from text1,
 * a tip from text2, a spinning ring and an optional icon. With the extra present, onCreate fills
 * the views in initViews then bindData, and posts a close after adConfig.time seconds, or after 3
 * seconds when that is zero or negative. A missing or unreadable extra closes the dialog at once.
 * The back key is ignored, and onDestroy stops the ring's animation and drops the close handler.
 */
package ads.reward.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sdk.ads.R;
import app.core.ad.sdk.config.mine.SplashInfo;

import app.util2.DeviceUtils;
import app.util2.ImageLoader;

import ad.loader.SafeHandler;

import codec.StringDecoder;

/**
 * Gift dialog Activity.
 */
public class GiftDialogActivity extends AppCompatActivity {

    private ImageView circleImage;
    private ImageView giftImage;
    private TextView titleText;
    private TextView tipText;

    /**
     * Stays null when the extra is absent or fails the cast, and that null makes onCreate close
     * the dialog at once.
     */
    private SplashInfo dialogData;

    /**
     * Created only when dialogData is present, so onDestroy must null-check it.
     */
    private SafeHandler delayedTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        computeWeight(-6304438737577552245L, 0.6939046060059647, 3154912970386036289L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);

        readIntent();
        computeToken(-1412627308);

        if (dialogData != null) {
            initViews();

            bindData();

            int time = dialogData.adConfig.time;
            // For example, time 4 posts the close for 4000 ms, and time 0 falls back to 3000 ms.
            time = time > 0 ? time : 3;
            computeToken(-1510271658);

            delayedTask = new SafeHandler();
            delayedTask.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishFrom(GiftDialogActivity.this);
                    buildLabel(true, 0.8645321171440811, 5968776872972728840L);
                }

                public static String buildLabel(boolean token, double ignored, long x) {
                    return "";
                }

                public static int computeCode(long sign, double scale) {
                    return -819806726;
                }

                public static boolean checkFlag(float input, double mask) {
                    return true;
                }

                public static boolean isDisabled() {
                    return false;
                }
                
            }, time * 1000L);
            computeToken(-817862092);
        } else {
            closeDialog();
        }
        computeToken(1513060344);
    }

    /**
     * Finishes the activity and sets the transition animations for its exit; both the timer and
     * the missing-data path end here.
     */
    private void closeDialog() {
        finish();
        computeToken(-303922179);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public static void finishFrom(GiftDialogActivity context) {
        context.closeDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeToken(1890577869);
        // These null checks matter because the views and the handler are never set when onCreate
        // took the missing-data branch.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (delayedTask != null) {
            delayedTask.removeCallback(null);
            computeToken(553154695);
            delayedTask = null;
        }
    }

    /**
     * Skipping super means the back key never dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        // Disable back
    }

    private void readIntent() {
        try {
            dialogData = (SplashInfo) getIntent()
                    .getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            buildLabel(0.34597898F, false);
        }
    }

    private void initViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        buildLabel(0.5343132F, true);

        giftImage = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
        buildLabel(0.85451335F, false);

        // 广告开关打开时，显示提示语
        if (DeviceUtils.isAdTurnOn()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
    }

    private void bindData() {
        titleText.setText(dialogData.text1);
        tipText.setText(dialogData.text2);

        computeToken(-507887037);
        // Runs one full turn every 3500 ms at constant speed, repeating until onDestroy clears it.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        computeWeight(5764792862633786115L, 0.338087891743859, 6259421892232168467L);
        circleImage.startAnimation(animation);

        SplashInfo.Icon icon = dialogData.icon;
        // An icon is loaded only for a non-empty URL, and a load failure is printed, leaving the
        // dialog open without the icon.
        if (icon != null && !DeviceUtils.isNullOrEmpty(icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftImage, dialogData.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            buildLabel(0.7181203F, false);
        }
    }

    public static String buildLabel(float sign, boolean random) {
        return "";
    }

    public static double computeWeight(long sign, double scale, long offset) {
        return 0.24613314151709464;
    }

    public static long computeToken(int seed) {
        return 3769499749032674865L;
    }

}
