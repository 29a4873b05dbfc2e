/*
 * Plays a short reward screen. It reads the addWeight double from the intent and shows it either
 * as a coin count or as a yuan amount. Then ten coin icons fly out from the center, and the
 * activity finishes when the icon at index 0 ends. Each icon has its own AnimationSet that shrinks
 * it, fades it and moves it toward the upper left of the parent, with start offsets staggering the
 * icons. rewardImages and animationSets are parallel lists built in the same loop, and each set's
 * listener finds its view by index.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.example.app.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class RedPacketRewardActivityDialog extends BaseActivity {
    private  RelativeLayout rootLayout;
    private  TextView moneyText;
    private  ImageView lightImage;
    /**
     * Below 0.1 it is shown as coins; from 0.1 up it is shown as yuan after dividing by ten.
     */
    private  double amount;

    private  List<ImageView> rewardImages;
    private  List<AnimationSet> animationSets;


    private void showReward() {
        rootLayout = findViewById(R.id.root);
        moneyText = findViewById(R.id.tv_money);
        lightImage = findViewById(R.id.iv_light);
        if(amount < 0.1) {
            // Truncates rather than rounds: 0.0567 gives 56.7, cast to 56, shown as "+56金币"; the
            // default of 0 shows "+0金币".
            int goldNum = (int)(amount * 1000);
            moneyText.setText("+"+goldNum+"金币");
        } else {
            BigDecimal bd = new BigDecimal(amount);
            // Divides by ten and rounds half up to two places: 2.5 becomes "0.25", and exactly 0.1
            // becomes "0.01".
            String plainString = bd.divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
            if(!StringUtils.isEmpty(plainString)) {
                moneyText.setText("+"+plainString+"元");
            }
        }
        initRewardViews();
    }

    private void initRewardViews() {
        //初始化
        if(rewardImages == null || rewardImages.isEmpty()) {
            // Views and animations are built only when the list is null or empty; otherwise the
            // existing icons are just replayed.
            rewardImages = new ArrayList<>();
            animationSets = new ArrayList<>();
            int viewSize = 10;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // All ten icons share one centered params object, so they start stacked at the center
            // of the root.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            for (int i = 0; i < viewSize; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.drawable.gold_icon_2);
                rootLayout.addView(imageView, layoutParams);
                rewardImages.add(imageView);

                AnimationSet animationSet = createAnimationSet(i);
                // The offset is (10 - i) * 200 ms: index 9 starts at 200 ms and index 0 at 2000
                // ms, so index 0 ends last, at 3000 ms.
                animationSet.setStartOffset((viewSize - i) * 200); // 设置每个动画的开始时间错开
                animationSets.add(animationSet);
            }
        }

        // Posting runs the start from the root's message queue, after the icons have been added to
        // it.
        rootLayout.post(()->{
            playAnimations();
        });
    }

    private void playAnimations(){
        // The loop order does not change timing, because each set's start offset decides when its
        // icon moves.
        for (int i = rewardImages.size() - 1; i >= 0; i--) {
            ImageView imageView = rewardImages.get(i);
            imageView.setVisibility(View.VISIBLE);
            imageView.startAnimation(animationSets.get(i));
        }
    }

    private AnimationSet createAnimationSet(final int index) {
        // 创建缩放动画
        Animation scaleAnimation = new ScaleAnimation(
                0.8f, 0.5f,
                0.8f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.f,
                Animation.RELATIVE_TO_SELF, 0.f
        );
        // Shrinks from 0.8 to 0.5 of the icon's size, pivoting on its top-left corner.
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);  //保持动画结束后的状态
        scaleAnimation.setInterpolator(new DecelerateInterpolator());

        Animation alphaAnimation = new AlphaAnimation(1.f, 0.2f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());

        // Ends shifted left by 32% of the parent's width and up by 40% of its height.
        Animation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_PARENT, -0.32f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_PARENT, -0.4f
        );
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());

        // 组合动画
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        // One second, the same as each child animation, so all three parts finish together.
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Looks up the icon by the index captured at creation, which relies on
                // rewardImages and animationSets holding the same order.
                ImageView imageView = rewardImages.get(index);

                // Hides the icon once its run ends, so the state kept by fillAfter does not stay
                // on screen.
                if (imageView.getAnimation() != null &&
                        imageView.getVisibility() == View.VISIBLE) {
                    imageView.clearAnimation();
                    imageView.setVisibility(View.GONE);
                }
                // 当最后一个图标动画结束时关闭 Activity
                if (index == 0) {
                    // Index 0 has the largest start offset, so its end closes the screen after
                    // every icon has played.
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return animationSet;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_red_packet_reward2;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra leaves the amount at 0.
            amount = getIntent().getDoubleExtra("addWeight", 0);
        }
        showReward();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean isNoAnimationEnabled() {
        return true;
    }
}
