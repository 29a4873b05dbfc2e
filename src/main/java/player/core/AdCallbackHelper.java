package player.core;

/**
 * The timeline of a media source: what a MediaSource.SourceInfoListener is given when the source's
 * info is refreshed.
 */
public interface AdCallbackHelper {

    /** Fills the given window with the window at windowIndex and returns it. */
    Window getWindow(int windowIndex, Window window);

    /** One window of a timeline. */
    final class Window {
        /** The window's duration, or -9223372036854775807 if unknown. */
        public long durationUs;
        public boolean isSeekable;

        public long getDurationUs() {
            return durationUs;
        }
    }
}
