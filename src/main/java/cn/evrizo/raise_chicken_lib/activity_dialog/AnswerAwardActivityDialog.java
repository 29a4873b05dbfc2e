/*
 * Shows a full-screen reward dialog: an award amount worked out from stored index data and a
 * remote-config rate list, an entry flip animation, a close button that appears after 3 s, and a
 * challenge button that opens the quiz. The challenge path shows a loading dialog, picks a
 * question (the bundled asset list while the stored "localAnswerIndex" is below 5, otherwise the
 * remote API), puts it in MemoryCache under "answer_data", then starts AnswerActivityDialog and
 * finishes. One cloned ConstraintSet is shared by every visibility change. The back key is
 * blocked, so the dialog can only be left through close or challenge.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import edus6.olnrkk9.big3.pager.NativeFeedAdView;
import app.ads.core.launcher.AdLauncher;

import com.example.app.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.util.MemoryCache;

import app.quaranex.AdAwardCallback;
import app.quaranex.QuaraNexApi;

import app.feed.RewardStore;

import app.ads5.MetricsUtils;
import app.ads5.VideoShowResponseListener;

import reward.AdConfigManager;

import assets.AssetUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerAwardActivityDialog extends BaseActivity {

    private ImageView closeButton;
    private ConstraintLayout contentLayout;
    private ConstraintSet constraintSet;
    /**
     * Filled by loadIndexData and then raised inside showAward's loop, so it is no longer the
     * stored value after onInit.
     */
    private double weight;
    private double awardWeight;
    private LoadingDialogFragment loadingDialog;
    private ImageView challengeImage;
    /**
     * Guards finishWithEvent so repeated close taps start only one video load; it is never cleared
     * here, because the dialog finishes on the response.
     */
    private boolean requesting;
    private TextView unitText;
    private TextView moneyText;
    private LottieAnimationView fingerAnimation;
    private NativeFeedAdView nativeFeedAd;

    public AnswerAwardActivityDialog() {
        requesting = false;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_answer_award;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Order matters: showAward reads weight and awardWeight, so the index data must load
        // first, and initViews must run before anything that touches the views or constraintSet.
        loadIndexData();
        initViews();
        bindListeners();
        scheduleShowContent();
        showAward();
        playEntryAnimation();
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        challengeImage = findViewById(R.id.iv_challenge);
        contentLayout = findViewById(R.id.cl_content);
        fingerAnimation = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        nativeFeedAd.loadAd();
        // Cloned once from the inflated layout; later edits change only this copy until applyTo,
        // and because the same set is reused, each applyTo keeps the visibility changes made
        // before it.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(challengeImage, this::onChallengeClicked);
    }

    private void onChallengeClicked() {
        showLoading();
        // 前 5 题使用本地题库
        if (MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0) < 5) {
            loadLocalAnswer();
        } else {
            loadRemoteAnswer();
        }
    }

    private void playEntryAnimation() {
        //根据屏幕密度来计算 parent.setCameraDistance(距离 * (分辨率的密度);
        float scale = contentLayout.getResources().getDisplayMetrics().density;
        // The camera distance is multiplied by density so the rotationY flip keeps the same
        // perspective on every screen instead of looking stretched on dense displays.
        contentLayout.setCameraDistance(16000 * scale);

        ObjectAnimator objectAnimatorRotate = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // The set's 1000 ms duration replaces each child's duration but keeps this delay, so the
        // flip runs from 500 ms to 1500 ms while the other animators stop at 1000 ms.
        objectAnimatorRotate.setStartDelay(500);
        ObjectAnimator objectAnimatorTranslation = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0.0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0.0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.setDuration(1000);

        animatorSet.playTogether(objectAnimatorTranslation, objectAnimatorScaleX,objectAnimatorScaleY,objectAnimatorAlpha,objectAnimatorRotate);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();

        // Adding the listener after start() still works because the end callback only fires once
        // the animation finishes later.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                constraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                constraintSet.applyTo(contentLayout);

                Animation animation2 = AnimationUtils.loadAnimation(AnswerAwardActivityDialog.this, R.anim.scale_10_to_12);
                // The pulse repeats forever, reversing every 500 ms, until onDestroy clears it.
                animation2.setRepeatCount(-1);
                animation2.setRepeatMode(Animation.REVERSE);
                animation2.setDuration(500);
                challengeImage.startAnimation(animation2);
            }
        });
    }

    private void onCloseClicked() {
        // A remote switch decides whether closing first plays a full-screen video ad.
        boolean adSwitch = AdConfigManager.getInstance().getAfterChickAnswerWindowClosed();
        if (adSwitch) {
            finishWithEvent("chicken_ansclose_fullscreen");
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        //不允许返回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK, together with the empty onBackPressed, keeps the user from
        // dismissing the dialog without choosing close or challenge.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != challengeImage) {
            challengeImage.clearAnimation();
        }
    }

    private void finishWithEvent(String eventCode) {
        // With no event code there is no ad to show, so the dialog closes at once.
        if (StringUtils.isEmpty(eventCode)) {
            finish();
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;

        AdLauncher.loadFullScreenVideoByCode(this, eventCode, new VideoShowResponseListener() {
            @Override
            public void onVideoSkip() {
                MetricsUtils.reportTo(this);
            }

            @Override
            public void onVideoShow(String arg) {
            }
            @Override
            public void onResponse(boolean success, String msgOrUrl) {
                // Called for both success and failure, so the dialog closes whether or not the
                // video played.
                finish();
            }

        });
    }

    private void showLoading() {
        // One fragment is reused; the isAdded check keeps a second tap from showing it twice,
        // which would throw.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!loadingDialog.isAdded()) {
            if (!getSupportFragmentManager().isDestroyed()) {
                //如果activity destroy 了，则不再显示
                loadingDialog.show(getSupportFragmentManager(), "loading");
            }
        }
    }

    private void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void scheduleShowContent() {
        // A main-looper Handler is created only if none exists, so the delayed showContent runs on
        // the UI thread.
        if (null == handler) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(this::showContent, 3000);
    }

    private void loadLocalAnswer() {
        int index = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
        String string = AssetUtils.readAssetText(this, "answer/localAnswerData.json");
        List<CustomAnswerBean> list = JSON.parseArray(string, CustomAnswerBean.class);
        // A missing or unparsable asset, an empty list or an index outside 0..size-1 falls back to
        // the remote question.
        if (null == list || list.size() <= 0 || index < 0 || index >= list.size()) {
            loadRemoteAnswer();
        } else {
            CustomAnswerBean bean = list.get(index);
            MemoryCache.getInstance().put("answer_data", bean);
            Intent intent = new Intent(this, AnswerActivityDialog.class);
            startActivity(intent);
            // Loading is dismissed before finish so the fragment is not left attached to a closing
            // activity.
            dismissLoading();
            finish();
        }

    }


    // 加载远程答题数据
    private void loadRemoteAnswer() {
        QuaraNexApi.getInstance().submitAnswer(new AdAwardCallback<AnswerBean>() {
            @Override
            public void onSuccess(AnswerBean answerData) {
                // Dismissed first, so every branch below, including the error toasts, leaves no
                // spinner behind.
                dismissLoading();
                if (answerData != null && answerData.getAnswerList() != null && answerData.getAnswerList().getList() != null && answerData.getAnswerList().getList().size() > 0) {
                    AnswerBean.AnswerListBean.ListBean model = answerData.getAnswerList().getList().get(0);
                    List<String> answerList = model.getAnswerlist();
                    // The answer code is the position of the correct answer in answerlist; it is
                    // checked against the list bounds before use.
                    int answerCode = model.getAnswercode();
                    if (answerList != null && answerCode >= 0 && answerCode < answerList.size()) {
                        String answer = answerList.get(answerCode);
                        // Removing the correct answer leaves only wrong ones for the random pick;
                        // with a single-item list nothing remains and no quiz is started.
                        answerList.remove(answerCode);
                        if (answerList.size() > 0) {
                            int index = new Random().nextInt(answerList.size());
                            String failAnswer = answerList.get(index);
                            CustomAnswerBean bean = new CustomAnswerBean();
                            bean.setQuestion(model.getQuestion());
                            CustomAnswerBean.AnswerData aData = new CustomAnswerBean.AnswerData();
                            aData.setCorrect(true);
                            aData.setAnswerContent(answer);
                            CustomAnswerBean.AnswerData fData = new CustomAnswerBean.AnswerData();
                            fData.setCorrect(false);
                            fData.setAnswerContent(failAnswer);
                            List<CustomAnswerBean.AnswerData> dataList = new ArrayList<>();
                            // Keeps roughly the source order: a correct answer that was first
                            // stays first (for example code 0), any later position puts the wrong
                            // answer first (for example code 2).
                            if (answerCode > 0) {
                                dataList.add(fData);
                                dataList.add(aData);
                            } else {
                                dataList.add(aData);
                                dataList.add(fData);
                            }
                            bean.setData(dataList);
                            MemoryCache.getInstance().put("answer_data", bean);
                            Intent intent = new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        ToastUtils.showShort("答题数据有误");
                    }
                } else {
                    ToastUtils.showShort("暂无答题数据");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage);
                }
                dismissLoading();
            }
        });
    }


    private void showContent() {
        // Applying the shared set also reapplies the finger visibility if the entry animation has
        // already ended.
        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void loadIndexData() {
        IndexData indexData = RewardStore.getInstance().getIndexData();
        if (null != indexData) {
            weight = indexData.getWeight();
            awardWeight = indexData.getAwardweight();
        }
    }

    private void showAward() {
        String chickWeightRate = AdConfigManager.getInstance().getWeightGainProportion();
        if (StringUtils.isEmpty(chickWeightRate)) {
            return;
        }
        String[] rateArray = chickWeightRate.split(",");
        try {
            if (rateArray.length > 0) {
                // Splits awardWeight into one band per rate entry, rounded to 2 decimals. Example:
                // awardWeight 100 with "0.5,0.3,0.2" gives bands of 33.33.
                BigDecimal weightChickPrice = new BigDecimal(awardWeight).divide(new BigDecimal(rateArray.length), 2, RoundingMode.HALF_UP);
                double peoplePriceSum = 0;
                //循环两次
                for (int a = 0; a < 2; a++) {
                    // The band index is how many bands weight covers, capped at the last entry.
                    // With a zero band, weight/0 gives Infinity, which casts to Integer.MAX_VALUE
                    // and is capped, or NaN, which casts to 0. A negative weight gives a negative
                    // index and throws, caught below.
                    int index = (int) (weight / weightChickPrice.doubleValue());
                    if (index >= rateArray.length) {
                        index = rateArray.length - 1;
                    }
                    String price = rateArray[index];
                    double peoplePrice = Double.parseDouble(price);
                    peoplePriceSum += peoplePrice;
                    // weight grows by the running sum, not the single price. Example: weight 50,
                    // bands 33.33: index 1, price 0.3, sum 0.3, weight 50.3; then index 1 again,
                    // sum 0.6, weight 50.9.
                    weight += peoplePriceSum;
                }

                // Example: a sum of 0.6 shows "0.06" 元 (divided by ten, 2 decimals HALF_UP); a sum
                // of 0.05 shows "50" 金币 (times 1000, truncated).
                if (peoplePriceSum < 0.1) {
                    //小于0.1时改为金币显示 x 1000金币
                    moneyText.setText("" + (int) (peoplePriceSum * 1000));
                    unitText.setText("金币");
                } else {
                    String price = new BigDecimal(peoplePriceSum).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                    moneyText.setText("" + price);
                    unitText.setText("元");
                }
            }
        } catch (Exception e) {
            // A bad number in the rate list or a negative index lands here, and the amount text
            // stays as the layout set it.
            e.printStackTrace();
        }
    }

}
