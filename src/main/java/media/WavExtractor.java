package media;

/**
 * The extractor for WAV files; the adjuster maps its timestamps onto the player's clock.
 */
public final class WavExtractor implements Extractor {

    public final TimestampAdjuster timestampAdjuster;

    public WavExtractor(TimestampAdjuster timestampAdjuster) {
        this.timestampAdjuster = timestampAdjuster;
    }
}
