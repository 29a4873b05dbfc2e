package media;

/**
 * Maps a stream's timestamps onto the player's clock, so that the first sample gets
 * firstSampleTimestampUs.
 */
public final class TimestampAdjuster {

    public final long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
