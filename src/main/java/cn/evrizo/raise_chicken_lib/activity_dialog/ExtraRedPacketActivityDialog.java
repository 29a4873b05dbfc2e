/*
 * Shows a full-screen red packet dialog that reports progress on the type-1 mission from
 * RewardStore and lets the user either claim an extra reward or close. onInit runs a fixed
 * sequence: read the progress, bind views and the shared ConstraintSet, wire the clicks, draw the
 * bar and queue the close-button reveal, then play the entry animation, which chains into a
 * looping finger hint. RewardStore.rewardState is set true on entry and false on every finish path
 * in this class. Two boolean flags mean repeated taps start at most one reward request at a time
 * and at most one closing video.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import edus6.olnrkk9.big3.pager.NativeFeedAdView;
import app.ads.core.launcher.AdLauncher;

import com.example.app.ui.base.BaseActivity;

import app.feed.RewardStore;

import app.ads5.MetricsUtils;
import app.ads5.VideoShowResponseListener;

import reward.AdRewardHelper;
import reward.AdConfigManager;

import app.text2.ResultCallback;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExtraRedPacketActivityDialog extends BaseActivity {

    private ImageView closeButton;

    private ImageView openButton;

    private ConstraintLayout contentLayout;

    private ProgressBar progressBar;

    private TextView progressText;

    private AnimatorSet animatorSet;

    /**
     * Clone of the content layout's constraints. Every applyTo rewrites the layout from this set,
     * so visibility and bias changes must be made here to survive later applies.
     */
    private ConstraintSet constraintSet;

    /**
     * True while an extra-reward request is pending; its callback clears it.
     */
    private boolean rewardRequested;

    /**
     * Set once a closing video has been requested and never cleared, so later close taps do
     * nothing while the video loads.
     */
    private boolean videoRequested;

    private CoinLoadDialogFragment coinLoadDialog;

    private LottieAnimationView apertureAnimation;

    private NativeFeedAdView nativeFeedAd;

    /**
     * Mission progress as a percentage capped at 100; stays 0 when no type-1 mission is found.
     */
    private int progress;

    private int remainTime;

    private ImageView fingerImage;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_extra_red_packet;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Order matters: views must be bound before they are used, and updateProgress makes sure
        // handler is non-null before playOpenAnimation posts to it.
        loadIndexData();
        bindViews();
        bindClicks();
        updateProgress();
        playOpenAnimation();
        RewardStore.getInstance().rewardState.setValue(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the looping finger set is held in this field; the entry animation runs on a local
        // set.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so the dialog can only be closed by its buttons
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    private void loadIndexData() {
        IndexData indexData = RewardStore.getInstance().getIndexData();
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData task : indexData.getIndexMissionDataList()) {
                // Only the first mission with type 1 is used; the break skips any later ones.
                if (task.getType() == 1) {
                    progress = (int) (task.getCurrentProgress()
                            / task.getTotalProgress() * 100);
                    progress = Math.min(progress, 100);
                    remainTime = task.getRemain();
                    break;
                }
            }
        }
    }

    private void bindViews() {

        closeButton = findViewById(R.id.iv_close);
        openButton = findViewById(R.id.iv_open);
        contentLayout = findViewById(R.id.cl_content);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        progressBar = findViewById(R.id.pb);
        progressText = findViewById(R.id.tv_current_progress);
        fingerImage = findViewById(R.id.iv_finger);
        apertureAnimation = findViewById(R.id.lottie_aperture_bg);
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        nativeFeedAd.loadAd();
    }

    private void bindClicks() {

        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(openButton, this::requestExtraReward);

    }

    private void updateProgress() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // showFingerHint makes the close button visible, so the close button appears three seconds
        // after init.
        handler.postDelayed(this::showFingerHint, 3000L);
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
        // Keep the progress label roughly above the end of the bar
        float v = progress / 100f - 0.2f;
        // The bias is clamped at 0. For example, progress 50 gives a bias of 0.3, and anything
        // below 20 gives 0, which pins the label to the left edge.
        v = v > 0 ? v : 0;
        constraintSet.setHorizontalBias(progressText.getId(), v);
        constraintSet.applyTo(contentLayout);
    }

    private void showFingerHint() {
        // Goes through the shared set so that a later applyTo does not hide the button again.
        constraintSet.setVisibility(closeButton.getId(), ConstraintSet.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void startFingerAnimation() {
        constraintSet.setVisibility(fingerImage.getId(), ConstraintSet.VISIBLE);
        constraintSet.applyTo(contentLayout);
        // The open button pulses between full and 80% size while the finger moves from 10dp up and
        // left back to its place. Each runs 500ms per direction and repeats until onDestroy
        // cancels the set.
        ObjectAnimator scaleAX = ObjectAnimator.ofFloat(openButton, "scaleX", 1.0f, 0.8f);
        ObjectAnimator scaleAY = ObjectAnimator.ofFloat(openButton, "scaleY", 1.0f, 0.8f);
        scaleAX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleAY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleAX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleAY.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator trY = ObjectAnimator.ofFloat(fingerImage, "translationY", -SizeUtils.dp2px(10f), 0f);
        ObjectAnimator trX = ObjectAnimator.ofFloat(fingerImage, "translationX", -SizeUtils.dp2px(10f), 0f);

        trX.setRepeatMode(ObjectAnimator.REVERSE);
        trY.setRepeatMode(ObjectAnimator.REVERSE);
        trX.setRepeatCount(ObjectAnimator.INFINITE);
        trY.setRepeatCount(ObjectAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAX, scaleAY, trX, trY);
        animatorSet.setDuration(500);
        animatorSet.start();

    }

    private void playOpenAnimation() {
        // A large camera distance keeps the 180° flip around the Y axis from looking distorted in
        // perspective.
        contentLayout.setCameraDistance(16000 * contentLayout.getResources().getDisplayMetrics().density);
        ObjectAnimator rotationY = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        rotationY.setStartDelay(500);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);
        // The seven keyframes are spaced evenly over one second, so the card grows to 0.2 by about
        // 167ms and holds there until 500ms. It then reaches 0.4 at about 667ms, 0.8 at about
        // 833ms and full size at 1000ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        // setDuration gives every child 1000ms. With its 500ms delay the flip ends at 1500ms, and
        // that is when onAnimationEnd starts the finger loop.
        animatorSet.setDuration(1000);
        animatorSet.playTogether(translationY, scaleX, scaleY, alpha, rotationY);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Keeps an infinite animation from starting on an activity that was destroyed
                // during the entry animation.
                if (!isDestroyed()) {
                    startFingerAnimation();
                }
            }
        });
        // The aperture effect appears at 800ms, while the card is still flipping.
        handler.postDelayed(this::showOpenButton, 800);

    }

    private void showOpenButton() {
        apertureAnimation.setVisibility(View.VISIBLE);
        // Also set on the shared set, so later applyTo calls keep it visible.
        constraintSet.setVisibility(apertureAnimation.getId(), View.VISIBLE);
        // Starts the Lottie animation only if it is not already running, so a second call does not
        // restart it.
        if (!apertureAnimation.isAnimating()) {
            apertureAnimation.playAnimation();
        }
    }

    private void onCloseClicked() {
        // When enabled, a full-screen video is shown before the dialog closes
        if (AdConfigManager.getInstance().getExtraRewardWindowClosed()) {
            showAdThenFinish("chicken_extclose_fullscreen");
        } else {
            // Resets the rewardState that onInit set to true before closing.
            RewardStore.getInstance().rewardState.setValue(false);
            finish();
        }

    }

    private void requestExtraReward() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        // The loading dialog is shown on any tap that finds it unattached, even while a request is
        // already pending.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        if (rewardRequested) {
            return;
        }

        rewardRequested = true;

        // The callback ignores the reward value. It only dismisses the loading dialog and clears
        // the flag so another request can start.
        AdRewardHelper.getInstance().startExtraReward(ExtraRedPacketActivityDialog.this,
                (ResultCallback) reward -> {

                    if (coinLoadDialog != null) {
                        coinLoadDialog.dismiss();
                    }
                    rewardRequested = false;
                });
    }

    private void showAdThenFinish(String key) {
        // An empty key skips the video and closes at once, just like the path that closes without
        // a video.
        if (StringUtils.isEmpty(key)) {
            RewardStore.getInstance().rewardState.setValue(false);
            finish();
            return;
        }
        if (videoRequested) {
            return;
        }
        videoRequested = true;
        AdLauncher.loadFullScreenVideoByCode(this, key, new VideoShowResponseListener() {
            @Override
            public void onVideoShow(String common_function) {
            }

            @Override
            public void onVideoSkip() {
                // Here this is the anonymous listener, not the activity.
                MetricsUtils.reportTo(this);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                // The dialog closes whether or not the video succeeded, so a failed load still
                // lets the user leave.
                RewardStore.getInstance().rewardState.setValue(false);
                ExtraRedPacketActivityDialog.this.finish();
            }
        });
    }
}
