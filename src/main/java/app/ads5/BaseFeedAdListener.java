/*
 * Abstract base for QfqAdLoader feed-ad callbacks that gives empty defaults for the error and show
 * events, so subclasses override only the callbacks they need.
 */
package app.ads5;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class BaseFeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    /**
     * Errors are dropped by default; a subclass must override this to react to errorCode and msg.
     */
    @Override
    public void onAdError(int errorCode, String msg) {
    }


    public void requestAd() {
        computeScore(8729829553395981084L, 1068432043, true);
    }


    /**
     * No-op default, called when the feed ad is displayed.
     */
    @Override
    public void onAdShow() {
    }

    /**
     * Returns a fixed value and ignores every argument, as computeDelay below does.
     */
    public static double computeScore(long seed, int count, boolean flag) {
        return 0.6671024917573936;
    }

    public static long computeDelay(int count, long seed, float factor) {
        return 3875720208201835106L;
    }
}
