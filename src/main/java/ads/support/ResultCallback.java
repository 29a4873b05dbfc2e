package ads.support;

import common.FeedView;

/**
 * Callback that hands one FeedView result back to the requester.
 */
public interface ResultCallback {
    void onResult(FeedView result);
}
