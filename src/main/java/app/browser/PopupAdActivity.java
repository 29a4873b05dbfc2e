/*
 * Shows one ad in a popup-style activity whose close control stays disabled until a countdown
 * ends. onCreate runs its steps in a fixed order. First initAdRequest reads the intent extras,
 * sizes the container and resolves slot info, finishing the activity when any of these is missing.
 * Then initViews wires the close handler and the optional translucent styling, and initAd creates
 * the channel loader, shows the ad and starts the first countdown. Loader callbacks set the
 * adShown and adClicked flags and restart the countdown when the ad appears. The close handler
 * reads these flags to decide whether a press finishes the activity.
 */
package app.browser;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.ads.R;
import ad.config.AdSlotInfo;
import ad.config.AdRequest;

import app.util2.AdSlotUtils;
import app.util2.DeviceUtils;
import app.util2.DisplayUtils;
import ad.loader.AdLoader;

import codec.StringDecoder;

import loader.AdCallbacks2;

/**
 * Popup advertisement with a close button that is enabled after a countdown.
 */
public class PopupAdActivity extends AppCompatActivity {

    private AdCallbacks2 popupAd;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private RelativeLayout adRootLayout;
    private TextView countView;
    private boolean readyToClose;
    private int containerWidth;
    /**
     * Default only; computeContainerWidth overwrites it from the current configuration before the
     * request is built.
     */
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    private AdRequest adRequest;
    private String adCode;
    private AdSlotInfo adInfo;
    private boolean adShown = false;
    private boolean adClicked = false;
    private boolean translucentMode;
    /**
     * Holds the most recently created timer so showCloseButton can cancel the earlier countdown
     * before starting a new one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Stays 0 when slot info has no channel, and then any press on the enabled close control
     * finishes at once.
     */
    private int adSlot;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();
        initAdRequest();
        initViews();
        initAd();
    }

    private void initViews() {
        adRootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countView = findViewById(R.id.qfq_pop_ad_count_tv);
        // Presses only arrive once a countdown has enabled the layout. The first press without a
        // click sets readyToClose and calls closeAd, which finishes only if the ad never showed. A
        // later press finishes with the fade transition.
        closeLayout.setOnClickListener(v -> {
            if (adSlot == 0) {
                finish();
            } else if (adClicked) {
                finish();
            } else if (!readyToClose) {
                readyToClose = true;
                closeAd();
            } else {
                finish();
                overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
            }
        });
        applyTheme(translucentMode);
    }

    private void initAdRequest() {
        // Both extras are looked up under keys produced by StringDecoder; an empty ad code ends
        // the activity here.
        adCode = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        translucentMode = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (DeviceUtils.isNullOrEmpty(adCode)) {
            finish();
            return;
        }

        computeContainerWidth();
        adRequest = new AdRequest.Builder().adCode(adCode)
                .adViewAcceptedSize(containerWidth, 0)
                .orientation(orientation)
                .build();
        // Slot info must carry a non-empty ad id, or the activity finishes.
        adInfo = AdSlotUtils.loadAdWithFallback(adRequest.getAdCode(), 0);
        if (adInfo == null || DeviceUtils.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!DeviceUtils.isNullOrEmpty(adInfo.getChannel())) {
            adSlot = AdSlotUtils.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private void closeAd() {
        // without ad display, we just close
        if (!adShown) {
            finish();
            return;
        }

        // The on-screen position of the container is read into a two-element array, and any
        // exception from this is swallowed.
        try {
            int[] adLocation = new int[2];
            adContainer.getLocationOnScreen(adLocation);

        } catch (Exception e) {

        }
    }

    /**
     * Portrait reserves 76dp of the full screen width. For example, 1080px at density 3 gives 1080
     * - 228 = 852px. Landscape uses half the width minus 47dp and switches the request to
     * horizontal video.
     */
    private void computeContainerWidth() {
        if (isPortrait()) {
            containerWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76f);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            containerWidth = DisplayUtils.getScreenWidth(this) / 2 - DisplayUtils.dpToPx(this, 47f);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void initAd() {
        showAd(adContainer);
        // The width is applied after show is called, using the same value passed to the request as
        // the accepted width.
        applyContainerWidth();
    }

    private void applyContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = containerWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    public void showAd(RelativeLayout adContainer) {
        popupAd = AdLoader.createChannelLoader(adRequest, adInfo, PopupAdActivity.this);
        // A null loader means no channel could handle this slot, so the popup closes.
        if (popupAd == null) {
            finish();
            return;
        }

        popupAd.show(adContainer, new AdCallbacks2.AdListener() {
            @Override
            public void onError(int code, String message) {
                // On error the close control is only made visible; the countdown started below
                // still enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }


            @Override
            public void onAdShow() {
                adShown = true;
                showCloseButton();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }
        });
        startCountdown();
    }

    public void showCloseButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // start another count down after ad show
        closeLayout.setVisibility(View.VISIBLE);
        createCountDownTimer(3).start();
    }

    private void startCountdown() {
        // Hidden while the first countdown runs; onFinish or showCloseButton makes it visible
        // again.
        closeLayout.setVisibility(View.INVISIBLE);
        CountDownTimer timer = createCountDownTimer(3);
        timer.start();
    }

    /**
     * Disables the close control and stores the new timer in countDownTimer before returning it.
     * An argument of 3 gives 4000ms. A non-positive argument also gives 4000ms.
     */
    private CountDownTimer createCountDownTimer(int countDown) {
        closeLayout.setEnabled(false);

        long millisInFuture = countDown > 0 ? ((countDown + 1) * 1000L) : 4 * 1000L;
        long countDownInterval = 1000;
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division. With 4000ms, ticks near 3999, 2999, 1999
                // and 999 show 3, 2 and 1. The 0 tick hides the text and enables closing early.
                int countDown = (int) millisUntilFinished / 1000;
                if (countDown > 0) {
                    countView.setText(countDown +"");
                    closeImage.setVisibility(View.GONE);
                } else {
                    countView.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countView.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    private void applyTheme(boolean transparentMode) {
        if (transparentMode) {
            // Tints the root with a decoded colour, applies the translucent theme and swaps in the
            // dark close background.
            adRootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息
        return mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
