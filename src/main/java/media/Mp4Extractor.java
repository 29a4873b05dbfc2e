package media;

/**
 * The extractor for the MP4 format; it has no settings.
 */
public final class Mp4Extractor implements Extractor {
}
