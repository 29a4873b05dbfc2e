/*
 * load starts the inherited timeout, creates a TopOn interstitial for the slot's ad id, attaches a
 * listener and starts the load; a loaded, ready ad is shown at once. Listener events go to the
 * caller's Callback: load and playback failures as error 12500 with the full error text, the show
 * with its ecpm, a click as a video bar click, and the close with the network placement id.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.config.AdRequest;
import ad.config.AdSlotInfo;
import ad.config.EventReporter;
import loader.AdLoaderHandle;

/**
 * Full-screen video (ad type 5) of the TopOn channel, played as a TopOn interstitial.
 */
public class FullScreenAdAdapter extends AdController implements AdLoaderHandle {
    /**
     * Created anew on each load, so a second load replaces the ad and listener of the first.
     */
    private ATInterstitial interstitial;

    public FullScreenAdAdapter(AdRequest request, AdSlotInfo adInfo, String sceneName, Activity activity) {
        super(request, adInfo, sceneName, activity, true);
        reportBuilder = EventReporter.create(request, 5, getAdInfo());
    }

    @Override
    public void load(Callback callback, boolean preload) {
        // The timeout starts before the ad is created, so it covers the whole SDK load; load
        // success and load failure both cancel it.
        startTimeout();
        interstitial = new ATInterstitial(getActivity(), getAdInfo().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                stopTimeout();
                // Only an ad that reports itself ready is shown; otherwise the loaded callback
                // ends without a show.
                if (interstitial.isAdReady()) {
                    interstitial.show(getActivity());
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                stopTimeout();
                callback.onError(12500, adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                callback.onAdVideoBarClick();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                // The channel and ad type 5 are reported before the caller hears of the show.
                reportCode(getAdInfo().getChannel(), 5);
                callback.onAdShow(String.valueOf(adInfo.getEcpm()));
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                callback.onAdClose(adInfo.getNetworkPlacementId());
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                callback.onError(12500, adError.getFullErrorInfo());
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
            }
        });
        interstitial.load();
    }

    private void stopTimeout() {
        // The null check lets either load callback call this whether or not a timer exists.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
    }
}
