package player.core;

/**
 * The timeline of a media source: what a MediaSource.SourceInfoListener is given when the source's
 * info is refreshed.
 */
public interface AdCallbackHelper {
}
