package media;

/**
 * The extractor for the MP3 format; it has no settings.
 */
public final class Mp3Extractor implements Extractor {
}
