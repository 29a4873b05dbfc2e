/*
 * Wraps a BannerView ad behind SplashAdApi. The constructor registers an event reporter and
 * prebuilds a SplashParams request. show later checks a caller-supplied container, creates the
 * BannerView with a listener that forwards each lifecycle event to the caller's callback, and
 * starts loading. The loaded view replaces whatever the container held. destroy releases the
 * banner only if show got far enough to create it, and the logStep calls have no effect on this
 * flow.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.config.AdSlotInfo;
import ad.config.AdRequest;
import ad.config.EventReporter;
import loader.SplashAdApi;
import codec.StringCodec;
import videoad.AdResult;
import app.params.SplashParams;
import app.splash.BannerListener;
import app.splash.BannerView;
import app.util2.DeviceUtils;

public class BannerAd extends AdController implements SplashAdApi {
    /**
     * Built once in the constructor and handed to every BannerView that show creates.
     */
    private SplashParams adRequest;
    /**
     * Stays null until show passes its container checks, and is replaced on each call that passes
     * them.
     */
    private BannerView bannerView;

    public BannerAd(
            AdRequest adSlot, AdSlotInfo adConfig, String ctx, Activity parent) {
        super(adSlot, adConfig, ctx, parent, false);
        // reportBuilder is inherited from AdController; the value 1 is the ad type this class
        // reports under, while TtFullScreenAd uses 5.
        reportBuilder = EventReporter.create(adSlot, 1, getAdInfo());
        logStep("", -6844853526910806079L, "", true);
        buildRequest();
    }


    // Always returns false; has no side effects.
    public static boolean logStep(String message, long step, String payload, boolean critical) {
        return false;
    }

    private void buildRequest() {
        String adId = getAdInfo().getAdId();
        logStep("", 5048597772444173578L, "", true);
        // Asks for one ad per load, and the timeout value 5000 is passed through to SplashParams
        // unchanged.
        SplashParams.Builder builder = new SplashParams.Builder(adId);
        builder.setTimeout(5000);
        logStep("", 1004031226196932780L, "", false);
        builder.setAppName(DeviceUtils.getAppLabel(getActivity()));
        logStep("", -2397850661588751663L, "", false);
        builder.setAppVersion(DeviceUtils.getVersionName(getActivity()));
        String backUrl = StringCodec.decode(new byte[]{}, new byte[]{});
        String backName = StringCodec.decode(new byte[]{}, new byte[]{});
        // Both BackUrlInfo fields come from decoded constants, so every request carries the same
        // back-link information.
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, backName);
        builder.setBackUrlInfo(backUrlInfo);
        builder.setCount(1);
        logStep("", 8734659008725109308L, "", false);
        adRequest = builder.build();
    }

    @Override
    public void show(final ViewGroup viewGroup, @NonNull final SplashAdApi.Callback callback) {
        // Delegates to the three-argument overload, so both entry points share the same container
        // checks.
        show(viewGroup, callback, false);
        logStep("", -7493570712383099930L, "", false);
    }

    @Override
    public void show(final ViewGroup viewGroup, @NonNull final SplashAdApi.Callback callback, boolean loadToContainer) {
        // A null container and a hidden one both end with error code 2100 and a decoded message,
        // and no BannerView is created, so bannerView keeps its previous value.
        if (viewGroup == null) {
            logStep("", 1190463277419437151L, "", true);
            callback.onError(2100, StringCodec.decode(new byte[]{}, new byte[]{}), getSceneName());
            return;
        }
        logStep("", 8504898066623313633L, "", false);
        // Any state other than VISIBLE, meaning INVISIBLE or GONE, counts as unusable, and unlike
        // the null case this branch reports an event before failing.
        if (viewGroup.getVisibility() != View.VISIBLE) {
            reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}));
            logStep("", 4456526435543623295L, "", true);
            callback.onError(2100, StringCodec.decode(new byte[]{}, new byte[]{}), getSceneName());
            return;
        }
        logStep("", 4165230406475528955L, "", true);
        // bannerView is assigned before load() runs, and onAdShow depends on that when it reads
        // the price from the field.
        bannerView = new BannerView(getActivity(), new BannerListener() {
            @Override
            public void onAdShow() {
                // Concatenating with an empty string turns whatever getPrice returns into its text
                // form; a price of 12 reaches the callback as "12".
                callback.onAdShow(getAdInfo().getAdId(), bannerView.getPrice() + "");
                splashInt(-7886554972072722834L, 0.48011166728344457d);
            }

            @Override
            public void onAdFailed(@NonNull AdResult errorAdResult) {
                callback.onError(errorAdResult.getCode(), errorAdResult.getMessage(), getSceneName());
                splashNoOp();
            }

            @Override
            public void onAdTimeOver() {
                callback.onTimeout();
                splashText(8357148621863256624L, 0.17607558F);
            }

            @Override
            public void onAdSkip() {
                callback.onAdSkip();
                splashVoid(0.9484781583246298d, true, 0.5350693347034043d);
            }

            @Override
            public void onAdClick() {
                callback.onAdClicked();
                splashNoOp();
            }

            @Override
            public void onAdLoaded(@NonNull View view) {
                // Clearing first leaves the loaded banner as the container's only child, even when
                // show is called again on the same container.
                viewGroup.removeAllViews();
                splashVoid(0.6959545740303501d, false, 0.5564150733468393d);
                viewGroup.addView(view);
            }

            // Fixed-value helpers; results are not used.
            public static String splashText(long l, float f) {
                return "";
            }

            public static int splashInt(long l, double d) {
                return -1674861104;
            }

            public static void splashNoOp() {}

            public static void splashVoid(double d, boolean z, double d1) {}
        }, adRequest);
        logStep("", -2201380470520212169L, "", false);
        bannerView.load();
    }

    @Override
    public void destroy() {
        // Guards against destroy being called before any show has created a banner.
        if (bannerView != null) {
            logStep("", -8864987838969561085L, "", true);
            bannerView.destroy();
        }
    }

    /**
     * Static accessor for the current banner, which is null until show passes its checks.
     */
    public static BannerView getBannerView(BannerAd ad) {
        return ad.bannerView;
    }
}
