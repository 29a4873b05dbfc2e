package media;

/**
 * The extractor for AVI files; firstSampleTimestampUs is -9223372036854775807 (unset) unless the
 * caller knows where the stream starts.
 */
public final class AviExtractor implements Extractor {

    public final int flags;
    public final long firstSampleTimestampUs;

    public AviExtractor(int flags, long firstSampleTimestampUs) {
        this.flags = flags;
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
