package media;

/**
 * The extractor that passes a stream on unparsed as one track; the first sample gets
 * firstSampleTimestampUs.
 */
public final class PassthroughExtractor implements Extractor {

    public final long firstSampleTimestampUs;

    public PassthroughExtractor(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
