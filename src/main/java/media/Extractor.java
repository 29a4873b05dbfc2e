package media;

/**
 * Reads one container format out of a media stream; an ExtractorProvider makes a new set of them
 * for each stream.
 */
public interface Extractor {
}
