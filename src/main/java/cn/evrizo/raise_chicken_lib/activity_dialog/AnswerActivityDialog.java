/*
 * Shows a two-choice quiz as a dialog-styled activity and, when the right answer is picked, plays
 * a rewarded video and then asks the server for a reward. onInit takes the question bean from an
 * in-memory cache and then runs initViews, fillAnswers and bindClicks in that order. fillAnswers
 * fills in the options, moves a finger hint onto the correct option and starts a timer that
 * reveals the hint. Taps on either option go through selectAnswer, where the answered flag blocks
 * any pick after a correct one. A completed video leads to requestAward, which on success opens
 * the next dialog and closes this one.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import edus6.olnrkk9.big3.pager.NativeFeedAdView;
import app.ads.core.launcher.AdLauncher;

import com.example.app.ui.base.BaseActivity;

import java.util.List;

import app.util.MemoryCache;
import app.util.PersonInfoUtils;

import app.util2.AdSlotUtils;

import app.quaranex.QuaraNexApi;
import app.quaranex.AdAwardCallback;

import app.feed.RewardStore;

import app.ads5.MetricsUtils;
import app.ads5.VideoShowResponseListener;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerActivityDialog extends BaseActivity {
    /**
     * Created in fillAnswers. It reveals the finger hint after five seconds unless a pick or
     * onDestroy cancels it first.
     */
    private CountDownTimer countDownTimer;

    private ConstraintLayout contentLayout;
    private ImageView closeImage;
    private TextView questionText;

    private ConstraintLayout answerOneLayout;
    private ImageView resultOneImage;
    private TextView answerOneText;

    private ConstraintLayout answerTwoLayout;
    private ImageView resultTwoImage;
    private TextView answerTwoText;

    private LottieAnimationView fingerAnimation;

    private NativeFeedAdView nativeFeedAd;

    /**
     * Constraint snapshots cloned in initViews. Each applyTo pushes every constraint in the set
     * back onto its layout, so earlier edits to the same set are applied again along with new
     * ones.
     */
    private ConstraintSet mainConstraintSet;
    private ConstraintSet answerOneSet;
    private ConstraintSet answerTwoSet;

    private CustomAnswerBean answerBean;

    private CoinLoadDialogFragment coinLoadDialog;

    /**
     * Set only on a correct pick, after which selectAnswer returns at once and a second video
     * cannot start. A wrong pick leaves it false, so the user can still choose the other option.
     */
    private boolean answered;

    public AnswerActivityDialog() {
        this.answered = false;
    }


    /**
     * Must run before fillAnswers and bindClicks, because both use these fields. The clones
     * capture the layout's constraints as they are at this moment.
     */
    private void initViews() {
        contentLayout = findViewById(R.id.cl_content);

        closeImage = findViewById(R.id.iv_close);
        questionText = findViewById(R.id.tv_question);

        answerOneLayout = findViewById(R.id.cl_answer_one);
        resultOneImage = findViewById(R.id.iv_result_one);
        answerOneText = findViewById(R.id.tv_answer_one);

        answerTwoLayout = findViewById(R.id.cl_answer_two);
        resultTwoImage = findViewById(R.id.iv_result_two);
        answerTwoText = findViewById(R.id.tv_answer_two);

        fingerAnimation = findViewById(R.id.lottie_finger);

        nativeFeedAd = findViewById(R.id.native_feed_ad);

        mainConstraintSet = new ConstraintSet();
        mainConstraintSet.clone(contentLayout);

        answerOneSet = new ConstraintSet();
        answerOneSet.clone(answerOneLayout);

        answerTwoSet = new ConstraintSet();
        answerTwoSet.clone(answerTwoLayout);
    }


    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClicked);

        QfqFunctionUtil.setClickEvent(answerOneLayout, this::onAnswerOneClicked);

        QfqFunctionUtil.setClickEvent(answerTwoLayout, this::onAnswerTwoClicked);
    }

    /**
     * Starts loading the feed ad and sets the question text. Appending an empty string turns a
     * null question into the text "null".
     */
    private void fillAnswers() {
        nativeFeedAd.loadAd();

        questionText.setText(answerBean.getQuestion() + "");

        List<CustomAnswerBean.AnswerData> answerData = answerBean.getData();
        // Only a list of exactly two entries fills the options. Any other count leaves the texts,
        // icons and finger position as the layout defines them, but the timer below still starts.
        if (answerData != null && answerData.size() == 2) {

            // Becomes 1 when the first entry is correct, so the finger goes to option A. Otherwise
            // it stays 0 and the finger goes to B. If both entries are correct the finger lands on
            // A; if neither is, on B.
            int showResultId = 0;
            CustomAnswerBean.AnswerData answerOneData = answerData.get(0);
            if (answerOneData.isCorrect()) {
                resultOneImage.setImageResource(R.drawable.correct_icon);

                showResultId = 1;
            } else {
                resultOneImage.setImageResource(R.drawable.wrong_icon);
            }
            answerOneText.setText("A  " + answerOneData.getAnswerContent());

            CustomAnswerBean.AnswerData answerTwoData = answerData.get(1);
            if (answerTwoData.isCorrect()) {
                resultTwoImage.setImageResource(R.drawable.correct_icon);
            } else {
                resultTwoImage.setImageResource(R.drawable.wrong_icon);
            }
            answerTwoText.setText("B  " + answerTwoData.getAnswerContent());

            // Place the finger animation over the correct answer
            mainConstraintSet.clear(fingerAnimation.getId(), ConstraintSet.LEFT);
            // All four anchors are cleared before connecting, so none of the cloned anchors
            // survive. Matching all four edges to the chosen option then centres the finger over
            // it.
            mainConstraintSet.clear(fingerAnimation.getId(), ConstraintSet.TOP);
            mainConstraintSet.clear(fingerAnimation.getId(), ConstraintSet.RIGHT);
            mainConstraintSet.clear(fingerAnimation.getId(), ConstraintSet.BOTTOM);

            if (showResultId != 0) {
                mainConstraintSet.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerOneLayout.getId(), ConstraintSet.LEFT);
                mainConstraintSet.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerOneLayout.getId(), ConstraintSet.RIGHT);
                mainConstraintSet.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerOneLayout.getId(), ConstraintSet.TOP);
                mainConstraintSet.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerOneLayout.getId(), ConstraintSet.BOTTOM);
            } else {
                mainConstraintSet.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerTwoLayout.getId(), ConstraintSet.LEFT);
                mainConstraintSet.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerTwoLayout.getId(), ConstraintSet.RIGHT);
                mainConstraintSet.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerTwoLayout.getId(), ConstraintSet.TOP);
                mainConstraintSet.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerTwoLayout.getId(), ConstraintSet.BOTTOM);
            }
            // The finger's visibility is not changed here. It keeps the layout's value until the
            // timer ends or a wrong pick makes it VISIBLE.
            mainConstraintSet.applyTo(contentLayout);
        }

        // The timer runs 5 * 1000 = 5000 ms with 1000 ms ticks. onTick does nothing, so only
        // onFinish has an effect.
        countDownTimer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                mainConstraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                mainConstraintSet.applyTo(contentLayout);
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void onCloseClicked() {
        finish();
    }

    /**
     * Index 0 is option A and 1 is option B. The timer is cancelled before the data check, so even
     * a pick that is then ignored stops the delayed hint.
     */
    private void selectAnswer(int selectIndex) {
        if (answered) {
            return;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // A pick with no entry at selectIndex is ignored. fillAnswers fills the views only
        // when there are exactly two entries.
        List<CustomAnswerBean.AnswerData> dataList = answerBean.getData();
        if (dataList == null || selectIndex >= dataList.size() || dataList.get(selectIndex) == null) {
            return;
        }
        CustomAnswerBean.AnswerData answerData = dataList.get(selectIndex);

        // Correct path: mark the quiz answered, paint the option with the green gradient, show its
        // result icon, show the coin loading dialog and load the rewarded video.
        if (answerData.isCorrect()) {
            answered = true;

            if (selectIndex == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));

                // The icon drawable was already chosen in fillAnswers. Here it is only made
                // visible through the cloned set for this option.
                answerOneSet.setVisibility(resultOneImage.getId(), View.VISIBLE);
                answerOneSet.applyTo(answerOneLayout);
            } else if (selectIndex == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                resultTwoImage.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));

                answerTwoSet.setVisibility(resultTwoImage.getId(), View.VISIBLE);
                answerTwoSet.applyTo(answerTwoLayout);
            }


            // One loading dialog instance is reused. The isAdded check keeps it from being shown
            // twice, and the isDestroyed check skips showing it on a torn-down fragment manager.
            if (coinLoadDialog == null) {
                coinLoadDialog = new CoinLoadDialogFragment();
            }
            if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }

            // The listener keeps the string it receives in onVideoShow, so that onResponse can
            // encrypt it and send it with the reward request.
            AdLauncher.loadRewardedVideoByCode(AnswerActivityDialog.this,"chicken_ans_reward" ,new VideoShowResponseListener() {
                String videoUrl;

                @Override
                public void onVideoShow(String advert_authority) {
                    this.videoUrl = advert_authority;
                }

                @Override
                public void onVideoSkip() {
                    MetricsUtils.reportTo(this);
                }

                @Override
                public void onResponse(boolean isComplete, String vendor) {
                    // The loading dialog is dismissed on every response, whether or not the video
                    // completed.
                    if (coinLoadDialog != null) {
                        coinLoadDialog.dismiss();
                    }

                    if (isComplete) {
                        // On completion, 4 is passed as the mission type to getShowCount,
                        // reportEcpm and requestAward. The encrypted value is null if onVideoShow
                        // never delivered a string.
                        int adOptId = AdSlotUtils.getShowCount(4);
                        String videoUrlEncrypt = null;
                        if (videoUrl != null) {
                            videoUrlEncrypt = QfqAESUtil.encrypt(videoUrl);
                        }
                        PersonInfoUtils.reportEcpm(vendor, adOptId, 4, videoUrlEncrypt);
                        requestAward(vendor, adOptId, 4, videoUrlEncrypt);
                    } else {
                        // The toast says loading failed and asks the user to try again later.
                        // answered stays true, so further picks are ignored and the close button
                        // is what remains.
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }
            });
        } else {
            // Wrong path: the finger appears at once over the correct option, and the chosen
            // option turns red and shows the wrong icon set in fillAnswers.
            mainConstraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
            mainConstraintSet.applyTo(contentLayout);

            if (selectIndex == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));

                answerOneSet.setVisibility(resultOneImage.getId(), View.VISIBLE);
                answerOneSet.applyTo(answerOneLayout);
            } else if (selectIndex == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                resultTwoImage.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));

                answerTwoSet.setVisibility(resultTwoImage.getId(), View.VISIBLE);
                answerTwoSet.applyTo(answerTwoLayout);
            }
        }

    }

    private void onAnswerOneClicked() {
        selectAnswer(0);
    }

    private void onAnswerTwoClicked() {
        selectAnswer(1);
    }

    /**
     * Sends the reward request with a fixed last argument of 2. Everything that follows happens in
     * the callbacks.
     */
    private void requestAward(String vendor, int adOptId, int adMissionType, String securityTest) {
        QuaraNexApi.getInstance().requestAdAward(vendor, adOptId, adMissionType, securityTest, 2, new AdAwardCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean bean) {
                int localIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
                // The stored answer count stops at 5
                if (localIndex < 5) {
                    localIndex++;
                    MMKV.defaultMMKV().encode("localAnswerIndex", localIndex);
                }
                RewardStore.getInstance().setTaskType(2);

                // Only a bean that carries feed data stores the weights, raises rewardFlag, opens
                // ExtraRPAccountActivityDialog with missionType 2 and closes this screen. Without
                // feed data the dialog stays open, though the count and task type have already
                // been updated.
                if (bean != null && bean.getFeed() != null) {
                    RewardStore.getInstance().setWeight(bean.getFeed().getWeight());
                    RewardStore.getInstance().rewardFlag.setValue(true);

                    RewardStore.getInstance().setAddWeight(bean.getFeed().getAddWeight());

                    Intent intent = new Intent(AnswerActivityDialog.this, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("missionType", 2);
                    startActivity(intent);

                    finish();
                }
            }

            @Override
            public void onFail(String msg) {
                // A failed request keeps this screen open and shows a toast only when the message
                // is non-empty.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_answer;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The bean is handed over through the "answer_data" cache key and removed after reading,
        // so a later open does not reuse it. If the entry is missing or of another type, the
        // activity finishes without touching any views.
        Object awardDataObj = MemoryCache.getInstance().get("answer_data");
        if (awardDataObj instanceof CustomAnswerBean) {
            answerBean = (CustomAnswerBean) awardDataObj;

            MemoryCache.getInstance().remove("answer_data");

            initViews();
            fillAnswers();
            bindClicks();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean isNoAnimationEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops onFinish from applying constraints after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
