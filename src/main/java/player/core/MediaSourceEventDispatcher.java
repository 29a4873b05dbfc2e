package player.core;

/**
 * Delivers a media source's load events; handed to MediaSource.createPeriod.
 */
public interface MediaSourceEventDispatcher {
}
