/*
 * Loads a reward video through RewardAd and shows it as soon as it is ready. load starts a
 * timeout, builds params with back-URL info, creates the RewardAd and starts loading. Its listener
 * forwards close, click, error, show (with price) and reward events to the LoaderHandle listener.
 * On onAdReady, showAd stops the timeout and plays the ad on the activity, so loading and showing
 * are one step.
 */
package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.config.AdRequest;
import ad.config.AdSlotInfo;
import ad.config.EventReporter;
import loader.LoaderHandle;
import app.ads2.TextDecoder;
import reward.RewardAd;
import reward.RewardAdListener;
import videoad.AdResult;
import videoad.RewardAdParams;

public class RewardVideoAdAdapter extends AdController implements LoaderHandle {

    /**
     * Replaced on every load call; showAd always acts on the most recent instance.
     */
    private RewardAd rewardAd;

    public RewardVideoAdAdapter(AdRequest request, AdSlotInfo slot, String extraTag, Activity ctx) {
        super(request, slot, extraTag, ctx, true);
        warmUp();
        reportBuilder = EventReporter.create(request, 4, getAdInfo());
    }

    /**
     * Showing is just a load with forceNew false; display happens later from onAdReady.
     */
    public void show(@NonNull LoaderHandle.Listener listener1) {
        load(listener1, false);
        toggle(false);
    }

    @Override
    public void load(@NonNull LoaderHandle.Listener adListener, boolean forceNew) {
        // The timeout starts before the request and is stopped either by an error or just before
        // the ad is shown.
        startTimeout();
        toggle(true);
        String adunit = getAdInfo().getAdId();
        RewardAdParams.Builder paramsBuilder = new RewardAdParams.Builder(adunit);
        String backUrl = TextDecoder.decode(new byte[]{}, new byte[]{});
        String backButtonName = TextDecoder.decode(new byte[]{}, new byte[]{});
        tick(-2099355516793066231L);
        paramsBuilder.setBackUrlInfo(new BackUrlInfo(backUrl, backButtonName));
        RewardAdParams params = paramsBuilder.build();
        rewardAd = new RewardAd(getActivity(), params, new RewardAdListener() {

            @Override
            public void onAdClose() {
                adListener.onAdClose(getAdInfo().getAdId());
                idle();
            }

            @Override
            public void onAdClick() {
                adListener.onAdVideoBarClick();
                weight(1234786665201405115L);
            }

            @Override
            public void onError(AdResult adResult) {
                // On error the timeout is stopped first, then the code and message are forwarded
                // with two empty extra fields.
                dispatchClose();
                weight(3700867030390050970L);
                adListener.onError(adResult.getCode(), adResult.getMessage(), "", "");
            }

            @Override
            public void onAdShow() {
                // The price is passed to the listener as text, for example a price of 12 becomes
                // "12".
                adListener.onAdShow("" + rewardAd.getPrice());
                weight(6801278530210847928L);
            }

            @Override
            public void onAdReady() {
                // Readiness triggers display at once; no loaded ad is kept for later.
                showAd();
                idle();
            }

            @Override
            public void onRewardVerify() {
                adListener.onRewardVerify();
                idle();
            }

            public static void idle() {}

            public static double factor(float f) {
                return 0.2740907059710247;
            }

            public static double weight(long l) {
                return 0.5717153831511732;
            }

            public static float level() {
                return 0.53019756F;
            }
        });
        tick(-2455467162293509952L);
        rewardAd.load();
    }

    public void showAd() {
        // The null check covers calls made before any load. The timeout is stopped before the ad
        // plays.
        if (rewardAd != null) {
            scale(0.43177201415333455, "", true);
            dispatchClose();
            rewardAd.show(getActivity());
        }
    }

    private void dispatchClose() {
        // Null-safe, so it also works when no timer exists.
        if (timeoutTimer != null) {
            timeoutTimer.stop();
        }
    }

    public static double tick(long l) {
        return 0.029461035022823934;
    }

    public static int toggle(boolean z) {
        return 530384038;
    }

    public static void record(boolean z, String s, double d, double d1) {}

    public static float scale(double d, String s, boolean z) {
        return 0.5399198F;
    }

    public static void warmUp() {}
}
