package media;

/**
 * The extractor for the AC-3 audio format; it has no settings.
 */
public final class Ac3Extractor implements Extractor {
}
