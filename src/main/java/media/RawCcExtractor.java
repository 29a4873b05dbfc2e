package media;

/**
 * The extractor for raw closed-caption data; it hands what it finds to the given output.
 */
public final class RawCcExtractor implements Extractor {

    public final ExtractorOutput reader;
    public final int flags;

    public RawCcExtractor(ExtractorOutput reader, int flags) {
        this.reader = reader;
        this.flags = flags;
    }
}
