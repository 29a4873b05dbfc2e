package app.browser;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.splash.view.SplashAdActivity;
import ads.reward.ui.AnimatedNumberView;
import ad.config.AdRequest;
import app.core.ad.sdk.config.mine.AdConfig2;
import app.reward.sdk.R;

import app.util2.DisplayUtils;
import app.util2.DeviceInfoBuilder;
import app.util2.AdSlotUtils;
import app.util2.DeviceUtils;

import codec.StringDecoder;

public class RewardPopupActivity extends SplashAdActivity implements View.OnClickListener {

    private String bottomButtonText;

    private RelativeLayout topLayout;
    private TextView topButtonText, multipleCountView;
    private TextView titleView;
    private AnimatedNumberView rewardNumberView;
    private Button bottomButton;
    private RelativeLayout adContainer5;

    private ImageView topVideoIcon;

    private CountDownTimer createCountDownTimer(int time) {
        long countdownInFuture = time > 0 ? (time + 1) * 1000 : 4 * 1000;
        CountDownTimer countdownTimer = new CountDownTimer(countdownInFuture, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                int surplusSecond = (int) millisUntilFinished / 1000;
                if (surplusSecond > 0) {
                    bottomButton.setText(bottomButtonText + " " + surplusSecond + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
                } else {
                    bottomButton.setEnabled(true);
                    bottomButton.setText(bottomButtonText);
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                }
            }

            @Override
            public void onFinish() {
                bottomButton.setEnabled(true);
                bottomButton.setText(bottomButtonText);
                bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
            }
        };
        return countdownTimer;
    }

    private void initViews() {
        titleView = findViewById(R.id.qfq_popwindow_title_tv);
        topLayout = findViewById(R.id.qfq_popwindow_top_rl);
        rewardNumberView = findViewById(R.id.qfq_popwindow_desc_tv);
        topButtonText = findViewById(R.id.qfq_popwindow_top_tv);
        multipleCountView = findViewById(R.id.qfq_popwindow_mult_tv);
        topVideoIcon = findViewById(R.id.qfq_popwindow_top_video_iv);
        bottomButton = findViewById(R.id.qfq_popwindow_bottom_btn);
        adContainer5 = findViewById(R.id.qfq_popwindow_ad_container);
        topLayout.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
    }

    private void readIntentData() {
        Intent intent = getIntent();
        adConfig = (AdConfig2) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (adConfig == null) {
            finish();
            return;
        }
        if (adConfig.fromUrl != null && !adConfig.fromUrl.equals("")) {
            adUnitId = DeviceInfoBuilder.digestHex(adConfig.fromUrl);
        }
        int adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76);
        adSlot = new AdRequest.Builder().adCode(adConfig.adCode).adViewAcceptedSize(adWidth, 0).build();

        adRequest = AdSlotUtils.loadAdWithFallback((adSlot.getAdCode()), 0);
        if (adRequest == null || DeviceUtils.isNullOrEmpty(adRequest.getAdId())) {
            finish();
            return;
        }

        if (!DeviceUtils.isNullOrEmpty(adRequest.getChannel())) {
            retryCount = AdSlotUtils.getOriginalityStyle(adConfig.adCode, adRequest.getChannel());
        }
    }

    private void updateViews() {

        resolveBottomButtonText();

        titleView.setText(adConfig.title);

        int downSpaceHeightInt = 0;
        if (adConfig.hasReward == 1) {
            rewardNumberView.setDuration(1000);
            adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ", "");
            String integralNumberString = adConfig.rewardCount + " " + adConfig.rewardUnit;
            if (integralNumberString.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                rewardNumberView.setPrefixString(integralNumberString.subSequence(0, 1).toString());
            }
            int length = (" " + adConfig.rewardUnit).length();
            rewardNumberView.setPostfixString(integralNumberString.subSequence(integralNumberString.length() - length, integralNumberString.length()).toString());
            String integralNumberStringTmp = adConfig.rewardCount + "";
            if (integralNumberStringTmp.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                integralNumberStringTmp = integralNumberStringTmp.substring(1, integralNumberStringTmp.length());
            }
            rewardNumberView.setNumberString(integralNumberStringTmp);
        } else {
            rewardNumberView.setTextSize(26);
            rewardNumberView.setTextColor(getResources().getColor(R.color.qfq_reward_text_color));
            rewardNumberView.setText(adConfig.desc);
        }

        if (adConfig.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topButtonText.setText(adConfig.topButtonInfo.text);
            if (adConfig.topButtonInfo.multipleCount > 0) {
                multipleCountView.setVisibility(View.VISIBLE);
                multipleCountView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.topButtonInfo.multipleCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
                topVideoIcon.setVisibility(View.VISIBLE);
            } else {
                multipleCountView.setVisibility(View.GONE);
                if (adConfig.topButtonInfo.isVideo > 0) {
                    topVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    topVideoIcon.setVisibility(View.GONE);
                }
            }
            downSpaceHeightInt = DisplayUtils.dpToPx(this, 45);
        }

        if (adConfig.bottomButtonInfo != null) {
            bottomButton.setText(bottomButtonText);

        } else {
            bottomButton.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams params = topLayout.getLayoutParams();
        params.height = downSpaceHeightInt;
        topLayout.setLayoutParams(params);

        showAd(adContainer5);
    }

    private void resolveBottomButtonText() {
        if (adConfig == null) {
            exit();
            return;
        }
        // no bottom button: updateViews and onAdFailed hide it
        if (adConfig.bottomButtonInfo == null) {
            return;
        }

        if (adConfig.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (retryCount == 1) {
                if (DeviceUtils.isNullOrEmpty(adConfig.bottomButtonInfo.text2)) {
                    bottomButtonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    bottomButtonText = adConfig.bottomButtonInfo.text2;
                }
            } else {
                if (DeviceUtils.isNullOrEmpty(adConfig.bottomButtonInfo.text1)) {
                    bottomButtonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    bottomButtonText = adConfig.bottomButtonInfo.text1;
                }
            }
        } else {
            bottomButtonText = adConfig.bottomButtonInfo.text;
        }
    }

    private void openAfterDelay(final String url) {
        if (!adShown) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openLink(url);
                }
            }, 500);
            return;
        }
        placementId = url;
        try {
            // Measures a point inside the ad container; the results are not used further.
            int halfWidth = adContainer5.getMeasuredWidth() / 2 + (int) (adContainer5.getMeasuredWidth() / 2 * Math.random());
            int halfHeight = adContainer5.getMeasuredHeight() / 2 + (int) (adContainer5.getMeasuredHeight() / 2 * Math.random());
            int[] loc = new int[2];
            adContainer5.getLocationOnScreen(loc);
        } catch (Exception ignored) {
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.qfq_popwindow_top_rl) {
            openLink(adConfig.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_bottom_btn) {

            if (adConfig.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                if (exitRequested) {
                    openLink(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                if (retryCount == 0) {
                    openLink(adConfig.bottomButtonInfo.data);
                } else {
                    if (!adLoaded) {
                        adLoaded = true;
                        openAfterDelay(adConfig.bottomButtonInfo.data);
                    } else {
                        openLink(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            } else {
                openLink(adConfig.bottomButtonInfo.data);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_red_popwindow);
        readIntentData();
        if (adConfig == null) {
            return;
        }
        initViews();
        fetchConfig();
        updateViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adLoaded) {
            openLink(placementId);
        }
    }

    @Override
    public void onBackPressed() {
        if (adConfig.noIntercept == 1) {
            exit();
        }
    }

    @Override
    public void onAdReady() {
        bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
        bottomButton.setEnabled(false);
    }

    @Override
    public void onAdFailed() {
        if (adConfig.bottomButtonInfo != null) {
            if (adConfig.bottomButtonInfo.hasTimer == 1) {
                if (retryCount == 0) {
                    bottomButton.setEnabled(false);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = createCountDownTimer(adConfig.bottomButtonInfo.time);
                    countDownTimer.start();
                } else {
                    bottomButton.setVisibility(View.VISIBLE);
                    bottomButton.setText(bottomButtonText);
                    bottomButton.setEnabled(true);
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                }
            } else {
                bottomButton.setVisibility(View.VISIBLE);
                bottomButton.setText(bottomButtonText);
                bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                bottomButton.setEnabled(true);
            }
        } else {
            bottomButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdFinished() {

    }

    @Override
    public void onPrepareAd() {
    }
}
