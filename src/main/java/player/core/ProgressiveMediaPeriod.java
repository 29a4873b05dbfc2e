package player.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.vivo.google.android.exoplayer3.v5;

import app.media.MediaSource;
import app.media.ProgressiveMediaSource;
import media.Extractor;
import player.upstream.MediaDataSource;

/**
 * The one period of a ProgressiveMediaSource: it loads the stream at uri through its loader and
 * reads it with one of the extractors. ProgressiveMediaSource.releasePeriod releases it.
 */
public final class ProgressiveMediaPeriod implements MediaPeriod {

    /**
     * Holds the extractors to try on the stream, and the one that took it.
     */
    public static final class ExtractorHolder {

        public Extractor[] extractors;
        public Extractor extractor;

        public ExtractorHolder(Extractor[] extractors) {
            this.extractors = extractors;
        }

        /** Drops the extractors; the holder is of no further use. */
        public void release() {
            extractor = null;
            extractors = null;
        }
    }

    public final Uri uri;
    public final MediaDataSource dataSource;
    public final int continueLoadingCheckIntervalBytes;
    public final Handler eventHandler;
    public final ProgressiveMediaSource.LoadErrorListener eventListener;
    public final MediaSource.SourceInfoListener sourceListener;
    public final MediaSourceEventDispatcher eventDispatcher;
    public final String customCacheKey;

    public final ExtractorHolder extractorHolder;
    public final v5 loader;
    /** Events of this period run here, on the main thread. */
    public final Handler handler;
    public boolean released;

    public ProgressiveMediaPeriod(
            Uri uri,
            MediaDataSource dataSource,
            Extractor[] extractors,
            int continueLoadingCheckIntervalBytes,
            Handler eventHandler,
            ProgressiveMediaSource.LoadErrorListener eventListener,
            MediaSource.SourceInfoListener sourceListener,
            MediaSourceEventDispatcher eventDispatcher,
            String customCacheKey) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.sourceListener = sourceListener;
        this.eventDispatcher = eventDispatcher;
        this.customCacheKey = customCacheKey;
        extractorHolder = new ExtractorHolder(extractors);
        loader = new v5("Loader:ProgressiveMediaPeriod");
        handler = new Handler(Looper.getMainLooper());
    }
}
