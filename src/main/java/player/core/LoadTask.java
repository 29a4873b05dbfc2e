package player.core;

/**
 * Runs on the loader's thread once the period's loader is shut down: releases the period's
 * extractors.
 */
public final class LoadTask implements Runnable {

    public final ProgressiveMediaPeriod period;
    public final ProgressiveMediaPeriod.ExtractorHolder extractorHolder;

    public LoadTask(ProgressiveMediaPeriod period, ProgressiveMediaPeriod.ExtractorHolder extractorHolder) {
        this.period = period;
        this.extractorHolder = extractorHolder;
    }

    @Override
    public void run() {
        extractorHolder.release();
    }
}
