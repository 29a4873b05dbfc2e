package media;

import com.vivo.google.android.exoplayer3.Format;

import java.util.List;

/**
 * Says which tracks an extractor exposes (flags) and with which formats.
 */
public final class ExtractorFormats {

    public final int flags;
    public final List<Format> formats;

    public ExtractorFormats(int flags, List<Format> formats) {
        this.flags = flags;
        this.formats = formats;
    }
}
