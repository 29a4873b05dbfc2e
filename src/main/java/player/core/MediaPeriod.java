package player.core;

/**
 * One period of media that a MediaSource creates and later releases.
 */
public interface MediaPeriod {
}
