/*
 * Concrete feed view created through a nested builder: FeedViewBuilder gathers settings in
 * BaseFeedView.Builder, and build() passes the builder to the FeedView constructor.
 */
package app.views;

import app.base.BaseFeedView;

public class FeedView extends BaseFeedView {

    public FeedView(FeedView.FeedViewBuilder builder) {
        super(builder);
    }

    public static class FeedViewBuilder extends BaseFeedView.Builder {

        public FeedViewBuilder(String name) {
            super(name);
        }

        /**
         * The covariant return type gives callers a FeedView without a cast.
         */
        @Override
        public FeedView build() {
            return new FeedView(this);
        }

    }
}
