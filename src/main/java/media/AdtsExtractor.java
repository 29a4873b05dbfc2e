package media;

/**
 * The extractor for AAC in ADTS frames; the first sample gets firstSampleTimestampUs.
 */
public final class AdtsExtractor implements Extractor {

    public final long firstSampleTimestampUs;

    public AdtsExtractor(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
