package media;

/**
 * The extractor for AMR audio: the adjuster maps its timestamps onto the player's clock and the
 * formats say which tracks are exposed.
 */
public final class AmrExtractor implements Extractor {

    public final int flags;
    public final TimestampAdjuster timestampAdjuster;
    public final ExtractorFormats formats;

    public AmrExtractor(int flags, TimestampAdjuster timestampAdjuster, ExtractorFormats formats) {
        this.flags = flags;
        this.timestampAdjuster = timestampAdjuster;
        this.formats = formats;
    }
}
