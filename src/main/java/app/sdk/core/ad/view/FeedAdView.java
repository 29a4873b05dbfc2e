/*
 * Wraps the rounded feed ad view for one slot. The constructor sizes the view from the slot's
 * layout params. setListen forwards show, click and error events to the caller's listener, then
 * sets the ad code from the slot's ad type.
 */
package app.sdk.core.ad.view;

import android.app.Activity;

import callback.AdCallbacks;
import loader.AdCallbacks2;
import sdk.ads.feed.view.RoundFeedAdView;
import storage.ChickenRecordDatabase;

/**
 * The feed ad that a web page asks for at its position.
 */
public class FeedAdView extends RoundFeedAdView {

    /**
     * Kept so that setListen can read the ad type after construction.
     */
    private final ChickenRecordDatabase slot;

    public FeedAdView(Activity activity, ChickenRecordDatabase slot) {
        super(activity);
        this.slot = slot;
        setLayoutParams(slot.layoutParams());
    }

    public void setListen(AdCallbacks2.AdListener listener) {
        setListener(new AdCallbacks.AdClickListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
        });
        setAdCode(slot.adType);
    }
}
