/*
 * Shows a native ad inside a card sized from the screen width and keeps the user on the page until
 * a countdown ends. onCreate binds the views, then loadAd builds an ad request from an intent
 * extra and looks up slot info, and showAd asks createAd for a loader and hands it the image
 * container. Whether the ad shows or fails, the shared four-second countdownTimer starts; its
 * ticks update the countdown text, and its end enables the close button. Back presses are ignored,
 * so the page finishes only when setup fails, when close is tapped, or one second after the get
 * button is tapped.
 */
package app.browser;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.splash.view.OrientationActivity;
import ad.config.AdRequest;
import ad.config.AdSlotInfo;
import app.sdk.ad.R;

import app.util2.AdSlotUtils;
import app.util2.DisplayUtils;

import app.ads2.NativeAdLoader;

import codec.StringDecoder;

import loader.AdCallbacks2;

public class PageAdActivity extends OrientationActivity implements View.OnClickListener {
    private RelativeLayout redpackLayout;
    private TextView adDownText, adContentText, countDownText;
    private ImageView adGetView, countdownImage, adImageView, adDefaultImage;
    private FrameLayout adImageLayout;
    private RelativeLayout closeBtnLayout;
    /**
     * Both are set by loadAd and read by createAd, so loadAd must run before showAd.
     */
    public AdRequest adRequest;
    public AdSlotInfo adInfo;
    private Context context = this;

    /**
     * Returns a NativeAdLoader only when slot info exists and its channel equals the decoded
     * string; a null adInfo or any other channel gives null, which showAd treats as a reason to
     * close the page.
     */
    private AdCallbacks2 createAd(AdRequest request) {
        if (adInfo != null && adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new NativeAdLoader(request, adInfo, PageAdActivity.this);
        }
        return null;
    }

    private void showAd(ViewGroup parent) {
        AdCallbacks2 adLoader = createAd(adRequest);
        constantInt(0.6645534F, 0.011975527F);
        if (adLoader == null) {
            finish();
        } else {
            constantBoolean(0.8733902192522686, "");
            adLoader.show(parent, new AdCallbacks2.AdListener() {

                @Override
                public void onAdShow() {
                    // The timer starts on both success and error, so the close button still
                    // becomes usable when the ad fails to load.
                    PageAdActivity.getCountDownTimer(PageAdActivity.this).start();
                    constantInt(760826983, false, 0.9157020554618511, "");
                }

                @Override
                public void onError(int code, String msg) {
                    PageAdActivity.getCountDownTimer(PageAdActivity.this).start();
                    constantInt(360859832, false, 0.6078395099303202, "");

                }

                public static long constantLong(boolean flag, String text, float ratio) {
                    return -8491445618061034952L;
                }

                public static int constantInt(int code, boolean flag, double ratio, String text) {
                    return -934898872;
                }

                @Override
                public void onAdClicked() {

                }
            });
            constantBoolean(0.5648407075310183, "");

        }
    }

    private void loadAd(String adCode) {
        // The accepted width is the screen width minus 110 dp; for example, a 1080 px screen where
        // 110 dp converts to 330 px gives 750 px, with 0 passed as the height.
        int ride = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 110.0F);
        constantInt(0.69340485F, 0.9567608F);
        adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ride, 0)
                .build();
        doNothing();
        // A null result means no slot is available for this ad code, so the page closes; adInfo
        // then stays null and createAd also returns null.
        adInfo = AdSlotUtils.loadAdWithFallback(adRequest.getAdCode(), 0);
        if (adInfo == null) {
            finish();
            constantBoolean(0.9950281475480668, "");
        } else {
            constantString("");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close layout and the get button have this activity as their listener, so other
        // ids fall through.
        if (v.getId() == R.id.closeBtnRl) {
            constantInt(0.8461867F, 0.21359897F);
            closePage();
        } else if (v.getId() == R.id.adGet) {
            constantDouble(0.9042713620657457, "");
            checkAdLayout();
        }
        doNothing();
    }

    private void closePage() {
        PageAdActivity.this.finish();
        doNothing();
        // Called right after finish so the exit uses the same fade pair as the entry.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the opening transition uses the fade animations.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        constantInt(0.3683355F, 0.78203434F);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        doNothing();
        initViews();
        // If the extra is missing, adCode is null and is passed to the request builder as is.
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        constantBoolean(0.16452029557791392, "");
        loadAd(adCode);
        // The loader is given the image container, so the ad renders inside the card rather than
        // over the whole screen.
        showAd(adImageLayout);
    }


    private void playLoadingAnim() {
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        // The cast requires this drawable resource to be an AnimationDrawable; any other type
        // throws ClassCastException here.
        AnimationDrawable anim = (AnimationDrawable) drawable;
        adGetView.setImageDrawable(anim);
        constantDouble(0.8801381379758723, "");
        anim.start();
    }

    private void initViews() {
        redpackLayout = findViewById(R.id.redpackRl);
        constantString("");
        adDownText = findViewById(R.id.adDownTv);
        adImageView = findViewById(R.id.adIv);
        adImageLayout = findViewById(R.id.adIvLayout);
        adContentText = findViewById(R.id.adContent);
        doNothing();
        adGetView = findViewById(R.id.adGet);
        adDefaultImage = findViewById(R.id.adDefaultIv);
        closeBtnLayout = findViewById(R.id.closeBtnRl);
        countdownImage = findViewById(R.id.countdownIv);
        constantBoolean(0.29176008316873925, "");
        countDownText = findViewById(R.id.countDownTv);
        adGetView.setOnClickListener(this);
        closeBtnLayout.setOnClickListener(this);
        // The close control stays disabled until the countdown reaches its last second or
        // finishes.
        closeBtnLayout.setEnabled(false);
        ViewGroup.LayoutParams layoutParams = redpackLayout.getLayoutParams();
        constantString("");
        // The card takes 81.33% of the screen width and a height 1.2623 times that; a 1080 px
        // screen gives 878 px wide and 1108 px tall after truncation.
        layoutParams.width = (int) (DisplayUtils.getScreenWidth(PageAdActivity.this) * 0.8133333333333334);
        layoutParams.height = (int) (layoutParams.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams imageLayoutParams = adImageView.getLayoutParams();
        doNothing();
        // The image takes 71.73% of the screen width, so 1080 px gives 774 px; the following line
        // gives a height of 878 × 0.539 = 473 px.
        imageLayoutParams.width = (int) (DisplayUtils.getScreenWidth(PageAdActivity.this) * 0.7173333333333334);
        // Height is derived from the red packet layout's width.
        imageLayoutParams.height = (int) (layoutParams.width * 0.5390334572490706);
        adImageView.setLayoutParams(imageLayoutParams);
        playLoadingAnim();
        constantString("");
    }

    private void checkAdLayout() {
        // The delay is times × 250 ms, so 4 gives 1000 ms.
        int times = 4;
        try {
            int w = adImageLayout.getMeasuredWidth();
            int h = adImageLayout.getMeasuredHeight();
            constantDouble(0.6739039821969044, "");
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
            constantInt(0.63406485F, 0.24924314F);
        } catch (Exception e) {
            doNothing();
            return;
        } finally {
            // The page is closed one second later on every path.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PageAdActivity.this.finish();
                }

                public static int constantInt(int value, float ratio, int other) {
                    return 1201384398;
                }

                public static float constantFloat() {
                    return 0.6355998F;
                }

                public static long constantLong(boolean flag) {
                    return -9153024747553373634L;
                }

                public static void doNothing(float ratio, double value) {}

                public static boolean constantBoolean(boolean flag, boolean other, long value) {
                    return false;
                }
            }, times * 250L);
        }
    }

    /**
     * The timer lasts 4000 ms and ticks about once per second. It is created with the activity, so
     * every call through getCountDownTimer starts this same instance.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division, and integer division truncates. For example,
            // 3999 ms gives 3, and anything under 1000 ms gives 0, which takes the else branch and
            // enables close before onFinish.
            int second = (int) millisUntilFinished / 1000;
            if (second > 0) {
                doNothing();
                countDownText.setText(second + "");
                countdownImage.setVisibility(View.GONE);
            } else {
                countDownText.setText("");
                doNothing();
                countdownImage.setVisibility(View.VISIBLE);
                closeBtnLayout.setEnabled(true);
            }
        }

        @Override
        public void onFinish() {
            // This repeats the final-tick state so that close is enabled even when no tick reports
            // under one second.
            countDownText.setText("");
            countdownImage.setVisibility(View.VISIBLE);
            closeBtnLayout.setEnabled(true);
        }
    };

    @Override
    public void onBackPressed() {
        // Swallowing back leaves the close button, the get button's delayed finish or a setup
        // failure as the ways out.
        return;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching views after the activity is destroyed, for
        // example when the delayed finish fires mid-countdown.
        countDownTimer.cancel();
    }

    public static void doNothing() {
    }

    public static int constantInt(float of, float re) { return -1618561358; }
    public static String constantString(String in) { return ""; }
    public static double constantDouble(double no, String th) { return 0.004230864571522552; }
    public static boolean constantBoolean(double in, String th) { return true; }
        /**
         * The static accessors return an instance's private view and timer fields; the ad listener
         * uses this one to start the countdown.
         */
        public static CountDownTimer getCountDownTimer(PageAdActivity instance) {
        return instance.countDownTimer;
    }

    
    public static ImageView getCountdownImage(PageAdActivity instance) {
        return instance.countdownImage;
    }

    
    public static TextView getCountDownText(PageAdActivity instance) {
        return instance.countDownText;
    }

    
    public static RelativeLayout getCloseBtnLayout(PageAdActivity instance) {
        return instance.closeBtnLayout;
    }

    
}
