package media;

/**
 * Receives the tracks and samples that an extractor reads.
 */
public final class ExtractorOutput {
}
