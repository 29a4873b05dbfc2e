/*
 * Shows the result screen after a feeding. It reads the latest weight data from RewardStore, shows
 * the weight gained and, while the withdrawal target is not yet met, the balance gain and an
 * animated progress bar. onInit runs initViews, then updateContent, then initAd. That order
 * matters because updateContent needs the views, and initAd's callbacks apply the ConstraintSet
 * that updateContent builds. One ConstraintSet is shared by the layout branch, the progress
 * animator and showResultButtons, and every applyTo pushes the whole set, so edits made by one of
 * them carry the others along. Back is blocked, so the screen closes only through iv_ok or
 * iv_close, which appear once the feed ad shows or fails, or at once when the user is not logged
 * in.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import edus6.olnrkk9.big3.pager.FeedAdView;

import com.example.app.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ads3.AccountManager;

import app.feed.RewardStore;

import app.ads5.AdListenerBase;

import vch.qfq.raise_chicken_lib.R;

public class FeedSuccessActivityDialog extends BaseActivity implements View.OnClickListener {
    private ImageView topBg, ivChicken, ivGold, ivSmallRedPacket, btnOk, btnClose;
    private LinearLayout llParent;
    private TextView tvAddWeight, tvAddMoney, tvWithdrawProgress;
    private ProgressBar progressBar;
    private ConstraintLayout contentLayout;
    /**
     * Cloned from cl_content in updateContent and kept for the life of the activity; the progress
     * animator and showResultButtons edit and reapply this same set.
     */
    private ConstraintSet constraintSet;
    private Group progressGroup;
    private String addBalanceText;
    private Activity activity;
    private CustomRoundImageView pbShadow;
    /**
     * weight is the total from IndexData and addWeight the gain from this feeding; both keep their
     * previous values (0 on a new instance) when the store holds no IndexData.
     */
    private double weight, addWeight;
    private FeedAdView adFeedView;
    private View whiteBg;
    // 动画时间轴
    private ValueAnimator progressAnimator;
    //鸡转盘
    private ImageView chickenShine, goldShine;
    private Animation chickenAnimation, goldShineAnimation;
    /**
     * Withdrawal target in the same units as weight; in the progress branch it is also the
     * progress bar's max.
     */
    private int awardWeight;
    /**
     * Set in updateContent when the weight before this feeding already meets awardWeight; it picks
     * the layout branch and decides whether closing opens the red packet screen.
     */
    private boolean thresholdReached;
    private boolean initialized = false;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_feed_success;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // updateContent must follow initViews because it writes into the views, and initAd comes
        // last because its callbacks apply the set built in updateContent.
        initViews();
        updateContent();
        initAd();
    }

    @Override
    public boolean isNoAnimationEnabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Left empty so the system back action does not finish the activity; onKeyDown also swallows
     * the back key.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * iv_ok and iv_close are shown through the shared set, not on the views themselves, so that
     * later applyTo calls from the progress animator keep them visible.
     */
    public void showResultButtons() {
        // constraintSet is null until updateContent runs; in that case only iv_close is made
        // visible directly.
        if (constraintSet != null) {
            constraintSet.setVisibility(R.id.iv_ok, View.VISIBLE);
            constraintSet.setVisibility(R.id.iv_close, View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        }
        btnClose.setVisibility(View.VISIBLE);
    }

    public void initViews() {
        topBg = findViewById(R.id.iv_top_bg);
        contentLayout = findViewById(R.id.cl_content);
        whiteBg = findViewById(R.id.iv_white_bg);
        //鸡
        ivChicken = findViewById(R.id.iv_chicken);
        //weightAdd
        tvAddWeight = findViewById(R.id.tv_add_weight);
        //金币
        ivGold = findViewById(R.id.iv_gold);
        //balanceAdd
        tvAddMoney = findViewById(R.id.tv_add_money);
        //进度条
        progressBar = findViewById(R.id.pb);
        //小红包
        ivSmallRedPacket = findViewById(R.id.iv_small_red_packet);
        tvWithdrawProgress = findViewById(R.id.tv_withdraw_progress);
        //按钮
        btnOk = findViewById(R.id.iv_ok);
        progressGroup = findViewById(R.id.progress_group);
        btnClose = findViewById(R.id.iv_close);
        pbShadow = findViewById(R.id.pb_iv_shadow);
        chickenShine = findViewById(R.id.iv_chicken_shine);
        goldShine = findViewById(R.id.iv_gold_shine);
        llParent = findViewById(R.id.ll_parent);
        adFeedView = findViewById(R.id.ad_feed_view);
        // Both buttons go to the same onClick branch; feedback adds a press scale without
        // consuming the touch.
        btnClose.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        feedback(btnClose);
        feedback(btnOk);
    }

    /**
     * 更新数据
     */
    public void updateContent() {
        IndexData indexData = RewardStore.getInstance().getIndexData();
        // Without IndexData the fields keep their earlier values; on a fresh instance all are 0,
        // so progressWeight 0 >= awardWeight 0 and the threshold layout is chosen.
        if (indexData != null) {
            weight = indexData.getWeight();
            addWeight = RewardStore.getInstance().getAddedWeight();
            awardWeight = indexData.getAwardweight();
        }
        // 提现进度
        String s = new BigDecimal(weight).subtract(new BigDecimal(addWeight)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        // progressWeight is the weight before this feeding, rounded half up to two places: weight
        // 32 and addWeight 5 give "27.00", parsed as 27.0.
        double progressWeight = 0;
        if (!StringUtils.isEmpty(s)) {
            progressWeight = Double.parseDouble(s);
        }
        // The balance gain is a tenth of the weight gain, kept to three places, and then one
        // trailing zero is cut: addWeight 25 gives "2.500" and then "2.50", because only a single
        // zero is removed.
        addBalanceText = new BigDecimal(addWeight).divide(BigDecimal.TEN, 3, RoundingMode.HALF_UP).toPlainString();
        try {
            if (!StringUtils.isEmpty(addBalanceText) && addBalanceText.endsWith("0")) {
                addBalanceText = addBalanceText.substring(0, addBalanceText.length() - 1);
            }
        } catch (Exception e) {
            //忽略
            e.printStackTrace();
        }
        //判断是否达到提现标准
        if (progressWeight >= awardWeight) {
            // The comparison uses the weight before this feeding, so a feeding that crosses the
            // target still goes through the progress branch.
            thresholdReached = true;
        }
        // addWeight is inserted with Java's double formatting, so 5 becomes "5.0"; the span then
        // enlarges only the last character of the formatted string to 15sp.
        String str = String.format(getResources().getString(R.string.weightAdd), "" + addWeight);
        SpannableString span = new SpannableString(str);
        span.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), str.length() - 1, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAddWeight.setText(span);
        //chicken 动画设置
        chickenAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        // 无限循环
        chickenAnimation.setRepeatCount(Animation.INFINITE);
        // 设置动画持续时间为2秒
        chickenAnimation.setDuration(2000);
        // 设置动画插值器
        chickenAnimation.setInterpolator(new LinearInterpolator());
        // 启动动画
        chickenShine.startAnimation(chickenAnimation);
        //ConstraintSet约束设置
        constraintSet = new ConstraintSet();
        // The set starts from the inflated layout's constraints, so only the edits below differ
        // from the XML.
        constraintSet.clone(contentLayout);
        if (thresholdReached) {
            // 隐藏进度条组件
            constraintSet.setVisibility(R.id.progress_group, View.GONE);
            // 将chicken图标的右侧对齐到父布局右侧
            constraintSet.clear(ConstraintSet.RIGHT, R.id.iv_chicken);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.cl_content, ConstraintSet.RIGHT);
            constraintSet.clear(ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.iv_chicken_shine, ConstraintSet.BOTTOM);
            // 设置按钮底部边距
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
        } else {
            //Gold 转盘动画设置
            goldShineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
            // 无限循环
            goldShineAnimation.setRepeatCount(Animation.INFINITE);
            // 设置动画持续时间为2秒
            goldShineAnimation.setDuration(2000);
            // 设置动画插值器
            goldShineAnimation.setInterpolator(new LinearInterpolator());
            // 启动动画
            goldShine.startAnimation(goldShineAnimation);
            // 显示进度区域（进度条/金币等）
            constraintSet.setVisibility(R.id.progress_group, View.VISIBLE);
            // 将chicken的右侧对齐到gold图标的左侧
            constraintSet.clear(ConstraintSet.RIGHT, R.id.iv_chicken);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.iv_gold, ConstraintSet.LEFT);
            constraintSet.clear(ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.tv_withdraw_progress, ConstraintSet.BOTTOM);
            // 设置按钮底部边距
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
            // 初始化进度条
            progressBar.setMax(awardWeight);
            // 播放进度动画
            startProgressAnimation((int) weight, 3000);
            // 获得余额增加
            String str1 = String.format(getResources().getString(R.string.balanceAdd), addBalanceText);
            SpannableString spannableString = new SpannableString(str1);
            // 设置最后一个字的大小
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), str1.length() - 1, str1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAddMoney.setText(spannableString);
            // 提现进度动态文案
            String s1 = new BigDecimal(weight).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
            // The target keeps its fraction, so awardWeight 505 shows as 50.5. With weight 32 and
            // awardWeight 500, the text is "3.20/50元".
            String s2 = String.format(getResources().getString(R.string.withdrawalProgress), s1 + "/" + new BigDecimal(awardWeight).divide(BigDecimal.TEN).toPlainString() + "元");
            SpannableString str2 = new SpannableString(s2);
            // Styling runs from character 5 of the formatted withdrawalProgress text to its end;
            // setSpan throws if the text is shorter than that, the catch below absorbs it, and the
            // text is then shown unstyled.
            int startIndex = 5;
            //设置”003.20/50元“这几个字的颜色
            try {
                str2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ffdc3119)), startIndex, s2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //设置”003.20/50元“这几个字的大小
                str2.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), startIndex, s2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //设置”003.20/50元“这几个字的加粗
                str2.setSpan(new StyleSpan(Typeface.BOLD), startIndex, s2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvWithdrawProgress.setText(str2);
        }
        // 应用约束更改
        constraintSet.applyTo(contentLayout);
    }

    /**
     * Animates the bar from 0 to targetProgress, which is the truncated weight (32.7 becomes 32),
     * and ignores a new start while one is still running. Each frame also widens pb_iv_shadow to
     * the filled part less 6dp: progress 250 of max 500 on a 600px bar gives 300px minus 6dp.
     * Before the bar is measured its width is 0, so offset is negative and the shadow is left
     * alone.
     */
    private void startProgressAnimation(int targetProgress, long animationDuration) {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            return;
        }
        progressAnimator = ValueAnimator.ofInt(0, targetProgress);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
                //计算百分比位置
                int offset = (progress * progressBar.getMeasuredWidth()) / progressBar.getMax();
                offset -= SizeUtils.dp2px(6);
                if (offset > 0) {
                    // 更新进度条阴影宽度并显示
                    constraintSet.constrainWidth(R.id.pb_iv_shadow, offset);
                    pbShadow.setImageResource(R.drawable.pb_shadow);
                    // Applying the whole shared set on each frame also reapplies the visibility
                    // and anchors set in updateContent and by showResultButtons.
                    constraintSet.applyTo(contentLayout);
                }
            }
        });
        progressAnimator.setDuration(animationDuration);
        progressAnimator.start();
    }

    /**
     * 初始化广告
     */
    public void initAd() {
        // A shown ad and a failed load both reveal the buttons, so the screen becomes closable
        // once the ad either shows or fails.
        adFeedView.setListener(new AdListenerBase() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                showResultButtons();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                showResultButtons();
            }
        });
        // A stored flag that defaults to true selects a different ad code for the first success
        // screen read from the default MMKV store. The flag is written false right away, so later
        // screens use chicken_feeding_feed.
        if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_FEED_SUCCESS_AD", true)) {
            adFeedView.setAdCode("chicken_npfeeding_feed");
            MMKV.defaultMMKV().encode("FIRST_LOAD_FEED_SUCCESS_AD", false);
        } else {
            adFeedView.setAdCode("chicken_feeding_feed");
        }
        // When the account is not logged in, the buttons are shown at once instead of waiting for
        // an ad callback.
        if (!AccountManager.getInstance().isLoggedIn()) {
            showResultButtons();
        }
    }

    /**
     * 按压特效
     */
    public void feedback(View target) {
        // A null target is ignored, so a view that findViewById did not find causes no crash here.
        if (target == null) {
            return;
        }
        // 设置触摸监听
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下：缩小
                        target.setScaleX(0.8f); // 轻微缩小
                        target.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 抬起/取消：恢复
                        target.setScaleX(1.0f);
                        target.setScaleY(1.0f);
                        break;
                }
                return false; // 返回 false 让点击事件继续传递（触发 onClick）
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close || id == R.id.iv_ok) {
            // Below the threshold, closing passes the weight gain to RedPacketRewardActivityDialog
            // as a double extra named addWeight; once the threshold was reached, no follow-up
            // screen opens.
            if (!thresholdReached) {
                Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
                // 传递数据
                intent.putExtra("addWeight", addWeight);
                startActivity(intent);
            }
            // finish runs in both cases, so this screen does not stay behind the next one.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the animator stops its update listener from writing to progressBar, the
        // shared set and contentLayout after the activity is gone.
        super.onDestroy();
        // 停止并释放动画资源
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause(); // 先暂停，再取消（确保动画状态正确）
            }
            progressAnimator.cancel(); // 取消动画，避免后续回调
            progressAnimator = null; // 释放动画对象
        }
        // 重置核心成员变量
        thresholdReached = false;
        addBalanceText = null;
        // 停止并释放旋转动画资源
        if (goldShineAnimation != null) {
            // Both rotations were set to repeat forever in updateContent; cancelling them and
            // clearing them from the views ends those repeats.
            goldShineAnimation.cancel();
        }
        if (chickenAnimation != null) {
            chickenAnimation.cancel();
        }
        // 清空ImageView的动画绑定
        if (chickenShine != null) {
            chickenShine.clearAnimation(); // 清除View上的动画
            chickenShine.setAnimation(null);
        }

        // goldShine only got an animation in the progress branch; clearing a view that has no
        // animation changes nothing.
        if (goldShine != null) {
            goldShine.clearAnimation();
            goldShine.setAnimation(null);
        }
    }

    /**
     * Consuming the back key here and leaving onBackPressed empty both keep the screen open until
     * a button is pressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键（keyCode == 4）
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回 true 表示拦截事件，不再向下传递（即屏蔽返回操作）
            return true;
        }
        // 其他按键交给父类处理
        return super.onKeyDown(keyCode, event);
    }
}
