package player.core;

/**
 * A timeline of one window that holds one period, of a known or unset (-9223372036854775807)
 * duration.
 */
public final class SinglePeriodTimeline implements AdCallbackHelper {

    public final long durationUs;
    public final boolean isSeekable;

    public SinglePeriodTimeline(long durationUs, boolean isSeekable) {
        this.durationUs = durationUs;
        this.isSeekable = isSeekable;
    }

    @Override
    public Window getWindow(int windowIndex, Window window) {
        if (windowIndex != 0) {
            throw new IndexOutOfBoundsException("window " + windowIndex + " of 1");
        }
        window.durationUs = durationUs;
        window.isSeekable = isSeekable;
        return window;
    }
}
