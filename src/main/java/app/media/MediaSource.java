package app.media;

import player.core.AdCallbackHelper;
import player.core.AdEvent;
import player.core.MediaPeriod;
import player.core.MediaSourceEventDispatcher;

public interface MediaSource {
    void releaseSource();

    void maybeThrowSourceInfoRefreshError();

    void releasePeriod(MediaPeriod mediaPeriod);

    void prepareSource(AdEvent player, boolean isTopLevelSource,
                       SourceInfoListener listener);

    MediaPeriod createPeriod(int index,
                             MediaSourceEventDispatcher eventDispatcher, long startPositionUs) ;


    interface SourceInfoListener {

        /**
         * Called when source info has been refreshed.
         *
         * @param timeline The source's timeline.  @param manifest The loaded manifest.
         */
        void onSourceInfoRefreshed(AdCallbackHelper timeline,
                                   Object manifest);
    }
}
