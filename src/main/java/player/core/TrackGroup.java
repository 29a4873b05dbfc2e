package player.core;

/**
 * A group of tracks that present the same content (one entry of a TrackGroupArray).
 */
public interface TrackGroup {
}
