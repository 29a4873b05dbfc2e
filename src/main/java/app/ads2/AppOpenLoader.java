/*
 * load asks GroMore for one native ad sized from the slot. On success the first ad is kept and
 * render puts a text view with its title and description into the container and registers it, so
 * the ad's show and click events reach the caller's AdListener. destroy releases the held ad.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;
import java.util.List;

import ad.config.AdRequest;
import ad.config.AdSlotInfo;
import ad.config.EventReporter;
import loader.AdCallbacks2;

/**
 * Feed ad (ad type 0) of the GroMore channel: loads one native ad and shows its title and
 * description in the container.
 */
public class AppOpenLoader extends AdController implements AdCallbacks2 {
    /**
     * Set by the load callback and read by render and destroy; null before a load succeeds and
     * after destroy.
     */
    private GMNativeAd nativeAd;

    public AppOpenLoader(AdRequest request, AdSlotInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        // The report builder is made with ad type 0, the feed type, and this controller's slot
        // info.
        reportBuilder = EventReporter.create(request, 0, getAdInfo());
    }

    @Override
    public void load(ViewGroup container, AdListener listener, boolean preload) {
        GMAdSlotNative slot = new GMAdSlotNative.Builder()
                .setImageAdSize(adSlot.getAdWidth(), adSlot.getAdHeight())
                .setAdCount(1)
                .build();
        new GMUnifiedNativeAd(getActivity(), getAdInfo().getAdId()).loadAd(slot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // A null or empty list becomes error 2000, so render never runs without an ad.
                if (ads == null || ads.isEmpty()) {
                    listener.onError(2000, "no ad");
                    return;
                }
                nativeAd = ads.get(0);
                render(container, listener);
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                listener.onError(adError.code, adError.message);
            }
        });
    }

    private void render(ViewGroup container, AdListener listener) {
        TextView view = new TextView(getActivity());
        view.setText(nativeAd.getTitle() + "\n" + nativeAd.getDescription());
        // Earlier views are removed, so repeated loads into one container show only the newest ad.
        container.removeAllViews();
        container.addView(view);
        nativeAd.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
            }
        });
        List<View> views = Collections.singletonList(view);
        nativeAd.registerView(container, views, views, null);
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Clearing the field lets destroy run again without destroying the same ad twice.
        nativeAd = null;
    }
}
