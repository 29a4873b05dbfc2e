package media;

/**
 * The extractor for the Ogg format; it has no settings.
 */
public final class OggExtractor implements Extractor {
}
