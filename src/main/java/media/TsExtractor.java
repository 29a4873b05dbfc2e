package media;

import com.vivo.google.android.exoplayer3.Format;

/**
 * The extractor for MPEG-2 transport streams. The timestamp adjuster and the format may be null.
 */
public final class TsExtractor implements Extractor {

    public final int flags;
    public final TimestampAdjuster timestampAdjuster;
    public final Format format;

    public TsExtractor(int flags, TimestampAdjuster timestampAdjuster, Format format) {
        this.flags = flags;
        this.timestampAdjuster = timestampAdjuster;
        this.format = format;
    }
}
