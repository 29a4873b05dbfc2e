/*
 * Single-method callback that delivers a FeedView result.
 */
package ads.support;

import app.views.FeedView;

public interface ResultCallback {
    void onResult(FeedView result);
}
