package callback;

/**
 * Listeners of the ad service (sdk.service.AdService, implemented by MultiAdLoader), one per kind
 * of request.
 */
public class AdCallbacks {

    /**
     * Reward / full-screen video shown for a job: onResponse(true, adCode) when the reward is
     * earned, onResponse(false, null) otherwise.
     */
    public interface AdShowListener {
        void onResponse(boolean success, String adCode);

        default void onVideoShow(String ecpm) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }
    }

    /**
     * Banner / feed shown in a container.
     */
    public interface AdClickListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String msg) {
        }
    }

    /**
     * Self-rendered native ad: first the interaction type and action text, then the ad object.
     */
    public interface AdNativeListener {
        default void onAdShow(int interactionType, String actionText) {
        }

        default <T> void onAdShow(T nativeAd) {
        }

        default void onAdClicked() {
        }

        default void onDislike() {
        }

        default void onError(int code, String msg) {
        }
    }

    /**
     * Interstitial: onResponse(true) when it was dismissed after showing.
     */
    public interface AdListener {
        default void onResponse(boolean success) {
        }

        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String msg) {
        }
    }

    /**
     * Full-screen interstitial or banner shown in a container.
     */
    public interface AdEventListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onDismiss() {
        }

        default void onAdClose() {
        }

        default void onError(int code, String msg) {
        }
    }

    /**
     * Splash started by the ad service: its result code, and what it reports about the shown ad.
     */
    public interface AdLoadListener {
        void onResult(int code);

        default void onReport(String forbidWords, String adId, String firmName) {
        }
    }
}
