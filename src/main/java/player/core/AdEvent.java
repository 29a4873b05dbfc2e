package player.core;

/**
 * The player that a MediaSource is prepared for.
 */
public interface AdEvent {
}
