/*
 * Wraps the banner view for one slot. The constructor sizes the view from the slot's layout
 * params. setListen forwards show, click, close and error events to the caller's listener, then
 * sets the ad code from the slot's ad type.
 */
package app.sdk.core.ad.view;

import android.app.Activity;

import callback.AdCallbacks;
import loader.BannerListener;
import sdk.ads.feed.view.BannerAdView;
import storage.ChickenRecordDatabase;

/**
 * The banner that a web page asks for at its position.
 */
public class SplashAdView extends BannerAdView {

    /**
     * Kept so that setListen can read the ad type after construction.
     */
    private final ChickenRecordDatabase slot;

    public SplashAdView(Activity activity, ChickenRecordDatabase slot) {
        super(activity);
        this.slot = slot;
        setLayoutParams(slot.layoutParams());
    }

    public void setListen(BannerListener.ExpressAdListener listener) {
        setListener(new AdCallbacks.AdEventListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdClose() {
                // Unlike the feed view, the banner also reports when it is closed.
                listener.onAdClose();
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
        });
        setAdCode(slot.adType);
    }
}
