// Stand-in for the maker's SDK vch.qqf.common.ad.listen.IAdCallback, written from its callers
// (edus6/olnrkk9/big3/adloader/QfqAdLoaderImpl) and the default-method companions in app/ads/callback.
package vch.qqf.common.ad.listen;

public interface IAdCallback {

    /** A video ad: shown, skipped, its bar clicked, and at the end the result. */
    interface IVideoCallback {
        void onResponse(boolean success, String msg);

        default void onVideoShow(String id) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }
    }

    /** An interstitial ad: shown, and at the end the result. */
    interface IInteractionAdCallback {
        void onResponse(boolean success);

        default void onAdShow() {
        }
    }
}
