/*
 * Shows an extra red-packet reward as a full-screen dialog, offers to double it through a rewarded
 * video, then passes the final amount to RedPacketRewardActivityDialog. onInit reads the mission
 * type from the intent and the current money and double count from RewardStore, binds views,
 * starts the native feed ad and a 3-second progress bar, and plays the entry animation. When the
 * bar ends or the feed ad shows, refreshButtons picks the visible buttons through one shared
 * ConstraintSet. The doubling path runs rewarded video, then ad award request, then money update,
 * guarded by the requesting flag. The back key is swallowed, so the dialog leaves only through
 * close or accept, and both open the reward activity.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import edus6.olnrkk9.big3.pager.NativeFeedAdView;
import app.ads.core.launcher.AdLauncher;

import com.example.app.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.util2.AdSlotUtils;

import app.quaranex.AdAwardCallback;
import app.quaranex.QuaraNexApi;

import app.feed.RewardStore;

import app.ads5.MetricsUtils;
import app.ads5.VideoShowResponseListener;
import app.ads5.BaseFeedAdListener;

import app.util.PersonInfoUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 额外得到的红包金币
 */
public class ExtraRPAccountActivityDialog extends BaseActivity  {

    /**
     * Finger hint; refreshButtons shows it only together with the double button, that is when
     * doubleMode is false and doubleCount is above zero.
     */
    private LottieAnimationView fingerAnimation;

    private ImageView clickDoubleImage;
    private ImageView acceptImage;
    private ImageView closeImage;
    private ConstraintLayout contentLayout;

    private TextView moneyText;
    private TextView unitText;
    private TextView tipsText;
    private ImageView doubleFlagImage;

    /**
     * Cloned from contentLayout in bindViews; every visibility change is made on this set and then
     * applied, because each applyTo resets the children's visibility from the set and would undo a
     * change made directly on a view.
     */
    private ConstraintSet constraintSet;
    private Group progressGroup;
    private ProgressBar progressBar;
    /**
     * Created lazily by startProgressAnimation and reused; refreshButtons and onDestroy cancel it.
     */
    private ValueAnimator progressAnimator;
    private NativeFeedAdView nativeFeedAd;

    /**
     * Read from the intent extra, -1 if absent; 2 starts the dialog already doubled, selects other
     * feed ad codes, skips the feed ad show listener, and makes a failed doubling fall back to
     * doubleMode true.
     */
    private int missionType;

    private boolean doubleMode = false;
    /**
     * Count read from RewardStore slot 1; above zero, and while not doubled, the double button is
     * offered instead of accept.
     */
    private int doubleCount;
    /**
     * Raw amount: updateMoneyText shows it times 1000 as coins below 0.1, otherwise divided by 10
     * as yuan; openRewardActivity forwards it unchanged.
     */
    private double money;

    /**
     * Blocks a second doubling request; set in onDoubleClicked and cleared on video failure, award
     * success or award failure.
     */
    private boolean requesting = false;
    private String moneyString;

    private CoinLoadDialogFragment coinLoadDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_extra_rp_account;
    }

    /**
     * Left empty so the back button cannot dismiss the dialog; onKeyDown also consumes
     * KEYCODE_BACK before this would be reached.
     */
    @Override
    public void onBackPressed() {
        //主动关闭
    }

    @Override
    public boolean isNoAnimationEnabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * missionType must be read before setListeners and finishAdFlow, which branch on it, and
     * bindViews must run before both because they use the view fields and constraintSet.
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            missionType = getIntent().getIntExtra("missionType", -1);
        }

        // Stays true while this dialog is up; close and accept set it back to false.
        RewardStore.getInstance().flag.setValue(true);
        doubleCount = RewardStore.getInstance().getCount(1);

        if (missionType == 2) {
            doubleMode = true;
        }

        money = RewardStore.getInstance().getMoneyValue();

        bindViews();
        setListeners();
        finishAdFlow();
        playEntryAnimation();
    }

    /**
     * Stops the progress bar and the pulsing double-button animation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }

        if (clickDoubleImage != null) {
            clickDoubleImage.clearAnimation();
        }
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeImage = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        tipsText = findViewById(R.id.tv_tips);

        progressBar = findViewById(R.id.pb);
        progressGroup = findViewById(R.id.pb_group);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        clickDoubleImage = findViewById(R.id.iv_click_double);
        acceptImage = findViewById(R.id.iv_accept);
        doubleFlagImage = findViewById(R.id.iv_double_flag);
        fingerAnimation = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);

        // Cloned after all views are bound so the set starts from the layout's initial constraints
        // and visibility.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void playEntryAnimation() {
        // A large camera distance keeps the 180° Y-axis flip from distorting the card as it turns.
        float cameraDistance = 16000f * contentLayout.getResources().getDisplayMetrics().density;
        contentLayout.setCameraDistance(cameraDistance);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180, 0f);
        animator1.setStartDelay(500);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);
        // Seven keyframes spread over one second: scale reaches 0.2 by about 167 ms, holds until
        // 500 ms, then climbs to 0.4, 0.8 and 1 at 667, 833 and 1000 ms.
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1);
        // Duration set on the set applies to every child, so the delayed flip runs from 500 to
        // 1500 ms while the others finish at 1000 ms.
        animatorSet.setDuration(1000);
        animatorSet.playTogether(animator2, animator3, animator4, animator5, animator1);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    /**
     * Loads the feed ad under a code chosen by missionType, makes the handler field on the main
     * looper if it is null, shows the close button after 3 s and starts the progress bar.
     */
    private void finishAdFlow() {
        updateMoneyText();
        if (missionType != 2) {
            nativeFeedAd.setAdCode("chicken_ansafter_nativefeed");
        } else {
            nativeFeedAd.setAdCode("chicken_extafter_nativefeed");
        }
        nativeFeedAd.loadAd();

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        handler.postDelayed(this::showCloseButton, 3000);

        startProgressAnimation();
    }

    private void setListeners() {

        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClicked);

        QfqFunctionUtil.setClickEvent(acceptImage, this::onAcceptClicked);

        QfqFunctionUtil.setClickEvent(clickDoubleImage, this::onDoubleClicked);

        // Only outside mission type 2 does the feed ad showing end the progress early and reveal
        // the buttons.
        if (missionType != 2) {
            nativeFeedAd.setListener(new BaseFeedAdListener() {
                @Override
                public void onAdShow() {
                    super.onAdShow();

                    refreshButtons();
                }
            });
        }
    }

    private void onCloseClicked() {
        RewardStore.getInstance().flag.setValue(false);
        openRewardActivity();
    }

    private void onAcceptClicked() {
        RewardStore.getInstance().flag.setValue(false);
        openRewardActivity();
    }

    private void onDoubleClicked() {
        // The loading dialog is created once and reused on later taps.
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (requesting) {
            return;
        }
        // The loading dialog is shown only once the requesting check has passed.
        if (!this.getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(this.getSupportFragmentManager(), "coinLoading");
        }
        requesting = true;

        // Set before the request so a refreshButtons run during the video shows the accept state;
        // a failed video or award resets it.
        doubleMode = true;
        requestDoubleReward();
    }

    /**
     * Listeners are attached only when the animator is first built, so repeated calls do not stack
     * them; it counts 0 to 100 over 3 s linearly, so after 1.5 s the bar reads 50.
     */
    private void startProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        if (progressAnimator == null) {

            progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setDuration(3000);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final int value = (int) animation.getAnimatedValue();
                    progressBar.setProgress(value);
                }
            });
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Android calls onAnimationEnd after a cancel as well as on completion, so
                    // this also runs when refreshButtons or onDestroy cancels the animator.
                    refreshButtons();
                }
            });
        }

        progressAnimator.start();
    }

    /**
     * Stops the progress and hides its group, then chooses one of three states: doubled shows
     * accept and the double flag; not doubled with doubleCount above zero shows the double button
     * and finger; otherwise only accept.
     */
    private void refreshButtons() {
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
        }
        constraintSet.setVisibility(progressGroup.getId(), View.INVISIBLE);
        if (doubleMode) {
            constraintSet.setVisibility(acceptImage.getId(), View.VISIBLE);
            constraintSet.setVisibility(clickDoubleImage.getId(), View.INVISIBLE);
            constraintSet.setVisibility(doubleFlagImage.getId(), View.VISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
        } else {
            if (doubleCount > 0) {
                constraintSet.setVisibility(acceptImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(clickDoubleImage.getId(), View.VISIBLE);
                constraintSet.setVisibility(doubleFlagImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(acceptImage.getId(), View.VISIBLE);
                constraintSet.setVisibility(clickDoubleImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(doubleFlagImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
            }
        }

        constraintSet.applyTo(contentLayout);

        // Reads the set's own value, which was just applied, to decide whether the pulse should
        // run.
        if (constraintSet.getVisibility(clickDoubleImage.getId()) == View.VISIBLE) {

            // Starts the pulse only when none is attached, so repeated refreshes do not restart
            // it.
            if (clickDoubleImage.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
                animation.setDuration(500);
                // Repeating forever in reverse makes the button grow and shrink every 500 ms.
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                clickDoubleImage.startAnimation(animation);
            }
        } else {
            clickDoubleImage.clearAnimation();
        }
    }

    public static String getTagString() {
        return "clwmah";
    }

    /**
     * Plays the rewarded video; on success it reports and claims the award, on failure it clears
     * requesting and restores doubleMode to what missionType implies.
     */
    private void requestDoubleReward() {
        AdLauncher.loadRewardedVideoByCode(this, "chicken_extdouble_reward", new VideoShowResponseListener() {
            public String videoUrl;

            @Override
            public void onResponse(boolean result, String imei) {
                // The loading dialog is dismissed whatever the outcome.
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }
                if (result) {
                    // Slot 4 is used for the show count, the ecpm report and the award request
                    // alike, and the value stored by onVideoShow is encrypted only when present.
                    int number = AdSlotUtils.getShowCount(4);
                    String encrypt = null;
                    if (videoUrl != null) {
                        encrypt = QfqAESUtil.encrypt(videoUrl);
                    }
                    PersonInfoUtils.reportEcpm(imei, number, 4, encrypt);
                    requestAward(imei, number, 4, encrypt);
                } else {
                    requesting = false;
                    doubleMode = missionType == 2;
                }
            }

            @Override
            public void onVideoShow(String imei) {
                videoUrl = imei;
            }

            @Override
            public void onVideoSkip() {
                // Here this is the listener instance, not the activity.
                MetricsUtils.reportTo(this);
            }
        });
    }

    private void requestAward(String imei, int number, int from, String metedata) {
        // On success the store count rises and requesting clears even when the bean or its feed is
        // null; only a feed adds its addWeight to money, saves its weight, shows the progress
        // again and restarts it, so after 3 s refreshButtons shows the doubled state.
        QuaraNexApi.getInstance().requestAdAward(imei, number, from, metedata, 1, new AdAwardCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean adAwardBean) {
                RewardStore.getInstance().addCount(1);
                requesting = false;
                if (adAwardBean != null && adAwardBean.getFeed() != null) {
                    money += adAwardBean.getFeed().getAddWeight();
                    RewardStore.getInstance().setWeight(adAwardBean.getFeed().getWeight());

                    RewardStore.getInstance().rewardFlag.setValue(true);
                    updateMoneyText();
                    clickDoubleImage.clearAnimation();

                    constraintSet.setVisibility(progressGroup.getId(), View.VISIBLE);
                    constraintSet.setVisibility(doubleFlagImage.getId(), View.VISIBLE);

                    constraintSet.setVisibility(acceptImage.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(clickDoubleImage.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
                    constraintSet.applyTo(contentLayout);

                    startProgressAnimation();

                    if (nativeFeedAd != null && missionType != 2) {
                        // Outside mission type 2 a new feed ad loads under the after-double code;
                        // the listener from setListeners stays attached.
                        nativeFeedAd.setAdCode("chicken_extdoubleafter_nativefeed");
                        nativeFeedAd.loadAd();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                requesting = false;
                doubleMode = missionType == 2;
                // A toast is shown only for a non-empty message.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void openRewardActivity() {
        Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
        // Sends the accumulated amount, including any doubled addWeight, under "addWeight" and
        // closes this dialog.
        intent.putExtra("addWeight", money);
        startActivity(intent);
        finish();
    }

    /**
     * Goes through constraintSet so later applyTo calls from refreshButtons keep the close button
     * visible.
     */
    private void showCloseButton() {
        constraintSet.setVisibility(closeImage.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void updateMoneyText() {
        // Below 0.1 the amount is shown in coins truncated toward zero, for example 0.05 gives 50
        // 金币.
        if (money < 0.1) {
            int coin = (int) (money * 1000);
            moneyText.setText("" + coin);
            unitText.setText("金币");
        } else {
            // Example: 12 becomes 1.2, scaled to 1.20, printed "1.20", then trimmed to "1.2"; only
            // one trailing zero is removed, so 10 shows "1.0".
            BigDecimal bigDecimal = new BigDecimal(money).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP);
            moneyString = bigDecimal.toPlainString();

            try {
                if (!StringUtils.isEmpty(moneyString) && moneyString.endsWith("0")) {
                    moneyString = moneyString.substring(0, moneyString.length() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            moneyText.setText("" + moneyString);
            unitText.setText("元");

        }
    }
}
