package app.media;

import android.net.Uri;
import android.os.Handler;

import com.vivo.google.android.exoplayer3.v5;

import java.io.IOException;

import player.extractor.ExtractorProvider;
import player.core.AdCallbackHelper;
import player.core.AdEvent;
import player.core.LoadTask;
import player.core.MediaPeriod;
import player.core.MediaSourceEventDispatcher;
import player.core.ProgressiveMediaPeriod;
import player.core.SinglePeriodTimeline;
import player.upstream.MediaDataSource;
import util.ThreadUtil;

/**
 * Provides one period that loads data from a {@link Uri} and extracts it using an {@link ExtractorProvider}.
 */

public final class ProgressiveMediaSource implements MediaSource, MediaSource.SourceInfoListener {

    /**
     * Listener of {@link ProgressiveMediaSource} events.
     */
    public interface LoadErrorListener {


        /**
         * Called when an error occurs loading media data.
         */
        void onLoadError(IOException error);
    }

    public static final int MIN_RETRY_COUNT = 3;

    public static final int DEFAULT_RETRY_COUNT = 6;

    public static final int UNSET_INDEX = -1;

    public final Uri uri;
    public final MediaDataSource.DataSourceFactory dataSourceFactory;
    public final ExtractorProvider extractorsFactory;
    public final int continueLoadingCheckIntervalBytes;
    public final Handler eventHandler;
    public final LoadErrorListener eventListener;
    public final String customCacheKey;
    public final AdCallbackHelper.Window window;

    public SourceInfoListener sourceInfoListener;
    public boolean durationKnown;
    public AdCallbackHelper timeline;

    /**
     * Creates a new instance.
     *
     * @param uri                             The {@link Uri} of the media stream.
     * @param dataSourceFactory               A factory for the data sources that read the media.
     * @param extractorsFactory               A provider of the extractors that process the media stream.
     * @param continueLoadingCheckIntervalBytes Passed on to every created period.
     * @param eventHandler                    A handler for events.
     * @param eventListener                   A listener of load errors.
     * @param customCacheKey                  A custom key that identifies the original stream.
     */
    public ProgressiveMediaSource(
            Uri uri,
            MediaDataSource.DataSourceFactory dataSourceFactory,
            ExtractorProvider extractorsFactory,
            int continueLoadingCheckIntervalBytes,
            Handler eventHandler,
            LoadErrorListener eventListener,
            String customCacheKey) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.customCacheKey = customCacheKey;
        window = new AdCallbackHelper.Window();
    }

    /**
     * @see #ProgressiveMediaSource(Uri, MediaDataSource.DataSourceFactory, ExtractorProvider, int, Handler, LoadErrorListener, String)
     */
    public ProgressiveMediaSource(
            Uri uri,
            MediaDataSource.DataSourceFactory dataSourceFactory,
            ExtractorProvider extractorsFactory,
            Handler eventHandler,
            LoadErrorListener eventListener) {
        this(uri, dataSourceFactory, extractorsFactory, UNSET_INDEX, eventHandler, eventListener,
                null /* customCacheKey */);
    }

    /**
     * @see #ProgressiveMediaSource(Uri, MediaDataSource.DataSourceFactory, ExtractorProvider, int, Handler, LoadErrorListener, String)
     */
    public ProgressiveMediaSource(
            Uri uri,
            MediaDataSource.DataSourceFactory dataSourceFactory,
            ExtractorProvider extractorsFactory,
            Handler eventHandler,
            LoadErrorListener eventListener,
            String customCacheKey) {
        this(
                uri,
                dataSourceFactory,
                extractorsFactory,
                UNSET_INDEX,
                eventHandler,
                eventListener,
                customCacheKey);
    }

    @Override
    public void releaseSource() {
        sourceInfoListener = null;
    }

    @Override
    public void prepareSource(AdEvent player, boolean isTopLevelSource, SourceInfoListener listener) {
        sourceInfoListener = listener;
        // Duration unset.
        timeline = new SinglePeriodTimeline(-9223372036854775807L, false);
        listener.onSourceInfoRefreshed(timeline, null);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        // Do nothing.
    }

    @Override
    public MediaPeriod createPeriod(int index, MediaSourceEventDispatcher eventDispatcher, long startPositionUs) {
        ThreadUtil.checkArgument(index == 0);
        return new ProgressiveMediaPeriod(
                uri,
                dataSourceFactory.createDataSource(),
                extractorsFactory.createExtractors(),
                continueLoadingCheckIntervalBytes,
                eventHandler,
                eventListener,
                this,
                eventDispatcher,
                customCacheKey);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) mediaPeriod;
        ProgressiveMediaPeriod.ExtractorHolder extractorHolder = period.extractorHolder;
        v5 loader = period.loader;
        LoadTask releaseTask = new LoadTask(period, extractorHolder);
        // Cancel any running load, run the release task and shut the loader down.
        v5.u6c6 currentTask = loader.ۆ;
        if (currentTask != null) {
            currentTask.ۆ(true);
        }
        loader.Ṙ.execute(releaseTask);
        loader.Ṙ.shutdown();
        period.handler.removeCallbacksAndMessages(null);
        period.released = true;
    }

    @Override
    public void onSourceInfoRefreshed(AdCallbackHelper timeline, Object manifest) {
        // If we know the duration of the source, but the duration is not known in the provided
        // timeline, assume this was a failed attempt to refresh the timeline and ignore it.
        boolean isDurationKnown = timeline.getWindow(0, window).getDurationUs() != -9223372036854775807L;
        if (!durationKnown || isDurationKnown) {
            this.timeline = timeline;
            durationKnown = isDurationKnown;
            sourceInfoListener.onSourceInfoRefreshed(timeline, null);
        }
    }

}
