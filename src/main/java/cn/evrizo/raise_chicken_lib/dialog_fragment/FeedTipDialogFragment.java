/*
 * Shows a short-lived tip with a feed count in large text, a spinning star background and a
 * scaling icon, then closes itself after a countdown. Callers use showWithCount, which shows the
 * dialog and renders the count. The countdown runs between onResume and onPause and keeps its
 * remaining time in countDownMillis, so pausing and resuming continues the countdown rather than
 * restarting it. When the countdown ends, the dialog is dismissed, a guide event may be posted on
 * the default EventBus (which event depends on setLastStep), and then the OnCloseListener is
 * called. onDestroy resets the finish flag and the duration, and stops both animations.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;

import org.greenrobot.eventbus.EventBus;

import event.GuideEvent;

import vch.qfq.raise_chicken_lib.R;

public class FeedTipDialogFragment extends BaseDialogFragment {

    private static final String TAG = FeedTipDialogFragment.class.getSimpleName();
    private TextView feedCountView;
    private ImageView starBgView;
    private ImageView feedIconView;
    private CountDownTimer countDownTimer;
    /**
     * Set once the countdown completes so onResume won't start another timer; onDestroy resets it.
     */
    private boolean isFinish = false;
    private int feedCount;
    private boolean guideNextEnabled = false;
    /**
     * Remaining countdown time in ms, updated on each tick; starts at 3000 and is set back to 3000
     * in onDestroy.
     */
    private long countDownMillis = 3000;
    private Animation rotateAnimation;
    private Animation scaleAnimation;
    private boolean lastStep = false;
    private OnCloseListener closeListener;
    /**
     * Stops startTimer from creating a second timer while one is running; onPause clears it along
     * with the timer.
     */
    private boolean timerStarted = false;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_feed_tips;
    }

    public void setLastStep(boolean b) {
        this.lastStep = b;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // On a restored instance the count text and animations are not rebuilt here; on first
        // creation this renders the count passed to showWithCount.
        if (savedInstanceState == null) {
            updateViews();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 获取 Dialog 的 Window 对象
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 设置宽度和高度
                WindowManager.LayoutParams params = window.getAttributes();

                // 使 Dialog 居中显示
                params.gravity = Gravity.CENTER;
                // 宽度设置为屏幕宽度
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 高度自适应
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Continues from countDownMillis; skipped once finished, so a dialog that has already
        // timed out won't count again.
        if (!isFinish) {
            startTimer();
        }
    }

    @Override
    public void onPause() {
        // Cancelling and nulling the timer and clearing the flag lets the next onResume create a
        // fresh timer from the saved remaining time.
        timerStarted = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the initial state, so if this instance is shown again it counts the full 3000
        // ms.
        isFinish = false;
        countDownMillis = 3000;
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }

        if (feedIconView != null) {
            feedIconView.clearAnimation();
            feedIconView.setAnimation(null);
        }

        if (starBgView != null) {
            starBgView.clearAnimation();
            starBgView.setAnimation(null);
        }
    }

    private void bindViews(View view) {
        feedCountView = view.findViewById(R.id.tv_feed_count);

        starBgView = view.findViewById(R.id.iv_star_bg);
        feedIconView = view.findViewById(R.id.iv_feed_icon);
    }

    public void showWithCount(FragmentManager fragmentManager, String dialogTag, int feedCount) {
        // The dialog's view may not exist yet when show returns. In that case updateViews skips
        // the views, and onViewCreated renders this count later.
        super.show(fragmentManager, dialogTag);
        this.feedCount = feedCount;
        updateViews();
    }

    public void startTimer() {
        if (timerStarted) {
            return;
        }
        // 从剩余时间继续倒计时，结束后自动关闭
        countDownTimer = new CountDownTimer(countDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Marked finished before dismissing so a later onResume won't restart it; the
                // guide event and the listener fire after the dismiss call.
                isFinish = true;
                dismissSafely();
                if (guideNextEnabled) {
                    // If this is not the last step, posts NEXT_GUIDE_STEP with 7; otherwise posts
                    // LAST_GUIDE_END with no payload.
                    if (lastStep == false) {
                        EventBus.getDefault().post(new GuideEvent("NEXT_GUIDE_STEP", 7));
                    } else {
                        EventBus.getDefault().post(new GuideEvent("LAST_GUIDE_END", null));
                    }
                }

                if (closeListener != null) {
                    closeListener.close();
                }
            }
        };
        try {
            countDownTimer.start();
            timerStarted = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    private void updateViews() {
        if (feedCountView != null) {
            // Assumes the formatted text ends with the number. The span covers as many trailing
            // characters as the number has digits, so a count of 15 enlarges the last two
            // characters of str to 28sp.
            String str = String.format(getResources().getString(R.string.feedCount2), feedCount);
            SpannableString spanStr = new SpannableString(str);
            // 设置数字字体大小为28sp
            spanStr.setSpan(
                    new AbsoluteSizeSpan(SizeUtils.sp2px(28)),
                    str.length() - String.valueOf(feedCount).length(),
                    str.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            try {
                feedCountView.setText(spanStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 启动旋转动画
        if (starBgView == null || feedIconView == null) {
            return;
        }

        // Loaded anew on each call, replacing the fields that onDestroy later cancels; the star
        // spins once every 2000 ms without end, and the icon scales once over 725 ms.
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotation_0_to_360);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        starBgView.startAnimation(rotateAnimation);


        scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_0_to_1);
        scaleAnimation.setDuration(725);
        feedIconView.startAnimation(scaleAnimation);
    }

    /**
     * Callback run after the countdown finishes and the dismiss call is made.
     */
    public interface OnCloseListener {
        void close();
    }
}
