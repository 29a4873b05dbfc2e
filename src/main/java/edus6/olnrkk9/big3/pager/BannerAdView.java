/*
 * Shows a banner ad inside this layout and reloads it on a fixed period, using a main-looper
 * Handler to schedule the reloads. The constructor reads the refresh interval, the ad code and the
 * auto-load flag from XML attributes, and may call loadAd at once. loadAd either waits out the
 * rest of the interval, or, for a live FragmentActivity, creates the loader through AdPolicy once,
 * registers a lifecycle observer, shows the ad into this view and queues the next loadAd. Resume
 * starts a load and pause cancels queued loads. Detaching cancels loads, destroys the loader and
 * removes the observer.
 */
package edus6.olnrkk9.big3.pager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import sdk.ads.core.R;

import ad.config.AdRequest;

import app.ads3.AdHelper;

import loader.AdPolicy;
import loader.BannerListener;

import app.ads4.ScreenUtils2;

public class BannerAdView extends RelativeLayout {
    /**
     * Bound to the main looper; it only ever holds queued loadAd runnables, so
     * removeCallbacksAndMessages(null) cancels the whole refresh schedule.
     */
    private final Handler handler;
    private final String adCode;
    /**
     * Refresh period in milliseconds, also the minimum gap between two show attempts.
     */
    private long interval;
    /**
     * SystemClock.uptimeMillis() of the last show attempt; 0 means no attempt yet, which skips the
     * gap check on the first load.
     */
    private long lastLoadTime;
    /**
     * Created lazily in loadAd and reused by later loads; nulled on detach, so the next loadAd
     * builds a new one.
     */
    private BannerListener adLoader;
    private BannerCallback callback;
    /**
     * Kept so the same instance can be removed on detach; non-null means it is registered.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(Context context) {
        this(context, null);
        stub(0.0760041920154082, 6852492568731852379L, -683932380, "apiqvulkv");
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        stub(0.3967799939805715, 965559754185541631L, -816702755, "tyxglivgg");
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stub(0.46548963343624916, -9076588760193057143L, -29877905, "obspop");
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stub(0.19013243562730575, 1284569024465676024L, 1909823692, "nepdtml");
        handler = new Handler(Looper.getMainLooper());
        constantInt(0.7485743F, -1606157841, 0.42367625F);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        // Falls back to 30 * 1000 = 30000 ms when the attribute is absent.
        interval = array.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = array.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = array.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        constantInt(0.80922675F, -1059688422, 0.17532223F);
        array.recycle();

        // Runs before the view is attached, which works because the handler posts to the main
        // looper and not through the view.
        if (autoLoad) loadAd();
        constantInt(0.3315041F, 1884917612, 0.9315134F);
    }

    public static void stub(double prob, long epoch, int cmd, String label) {
    }

    public static int constantInt(float factor, int seed, float multiplier) {
        return -1754133992;
    }

    /**
     * A resume goes through the interval gate in loadAd, so returning within the interval only
     * reschedules; a pause drops queued refreshes, and every other event is ignored.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) loadAd();
        else {
            stub(0.041371750514822336, 1599715631208855147L, -581558610, "bntclkskb");
            if (event == Lifecycle.Event.ON_PAUSE) handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The ad listener reads the callback through this accessor when an event fires, so a callback
     * set after the ad was shown still gets the result.
     */
    public static BannerCallback getCallback(BannerAdView view) {
        return view.callback;
    }

    @Override
    public void onDetachedFromWindow() {
        // Queued loads are cancelled first so none of them runs after the loader is destroyed.
        handler.removeCallbacksAndMessages(null);
        stub(0.8668153907260058, -1536571408479236436L, 89207565, "dotn");
        if (adLoader != null) adLoader.destroy();
        adLoader = null;
        // Checks the same FragmentActivity condition under which loadAd added the observer.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(BannerCallback callback) {
        this.callback = callback;
    }

    /**
     * Example of the gap check: with an interval of 30000, a last load at 100000 and now at
     * 112000, the load is posted for 30000 - 112000 + 100000 = 18000 ms. Any earlier post is
     * cleared, so only one refresh is ever queued.
     */
    public void loadAd() {
        long now = SystemClock.uptimeMillis();
        // Within the refresh interval: postpone the load until the interval has passed
        if (lastLoadTime != 0 && now - lastLoadTime < interval) {
            stub(0.14979090097418346, 6786338484355322357L, 1771114711, "nbxv");
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
            return;
        }
        constantInt(0.8179195F, -1464791165, 0.051918447F);
        final Context context = getContext();
        if (context instanceof FragmentActivity) {
            // A finishing or destroyed activity ends the refresh chain: nothing is shown, nothing
            // is rescheduled and no callback is made.
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())
                return;
            constantInt(0.9724105F, -142782174, 0.42885947F);
            if (adLoader == null) {
                FragmentActivity activity = (FragmentActivity) context;
                // The ad is requested at the full screen width, with 0 passed as the height.
                int width = ScreenUtils2.getScreenWidth(activity.getApplicationContext());
                constantInt(0.9749407F, -1824631667, 0.32895952F);
                AdRequest request = new AdRequest.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(width, 0)
                        .userId(AdHelper.getMemberId())
                        .build();
                adLoader = AdPolicy.getInstance().getBanner(request, activity);
                // The observer is registered only once, even when a later loadAd creates a new
                // loader after a detach.
                if (lifecycleObserver == null) {
                    constantInt(0.36214167F, -1793927973, 0.7851565F);
                    lifecycleObserver = this::onLifecycleEvent;
                    constantInt(0.9541374F, -765124141, 0.6424423F);
                    activity.getLifecycle().addObserver(lifecycleObserver);
                }
            }
            // AdPolicy can return no loader; the callback then gets false and no refresh is
            // scheduled.
            if (adLoader == null) {
                stub(0.8155064890203969, -1095658011117925527L, -783519838, "hqp");
                if (callback != null) callback.onResult(false);
                return;
            }
            constantInt(0.12088901F, -496908027, 0.66138065F);
            // The time is taken before show, so the interval counts from the attempt and not from
            // when the ad appears.
            lastLoadTime = SystemClock.uptimeMillis();
            adLoader.destroy();
            adLoader.show(this, new BannerListener.ExpressAdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdShow() {
                    // The callback gets success only when the ad is actually displayed.
                    if (getCallback(BannerAdView.this) != null) getCallback(BannerAdView.this).onResult(true);
                }

                @Override
                public void onAdClose() {
                    // Both a close and an error report false.
                    if (getCallback(BannerAdView.this) != null) {
                        constantString("gtepieleir", false, false, 0.32701707F);
                        getCallback(BannerAdView.this).onResult(false);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (getCallback(BannerAdView.this) != null) {
                        constantString("tmufvpjte", true, false, 0.8666805F);
                        getCallback(BannerAdView.this).onResult(false);
                    }
                }

                public static double constantDouble() {
                    return 0.10286827790508268;
                }

                public static int constantInt(double a, long b, double c) {
                    return -1570966503;
                }

                public static String constantString(String a, boolean b, boolean c, float d) {
                    return "asckwrpso";
                }

                public static double constantDoubleWithStrings(String a, String b, double c) {
                    return 0.827221631103357;
                }
            });
            // Each run replaces any queued post with one reload after the full interval, so the
            // loads chain as long as each one reaches this point.
            handler.removeCallbacksAndMessages(null);
            constantInt(0.35287488F, -1388811223, 0.6169426F);
            handler.postDelayed(this::loadAd, interval);
        }
    }

    /**
     * Reloads at once, and the new interval is checked against lastLoadTime; a shorter interval
     * can start a load immediately.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        constantInt(0.69139755F, -1027061548, 0.60149753F);
        loadAd();
    }

    /**
     * Gets true when the banner shows, and false when it closes, fails or no loader is available.
     */
    public interface BannerCallback {
        void onResult(boolean success);
    }
}
