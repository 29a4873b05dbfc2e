package app.util2;

import codec.StringDecoder;

/**
 * Configuration texts (channels, page urls, dialog prefix) whose values are hidden like those of
 * AppConstants.
 */
public class AppConstants2 {
    public static final String configString02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configString03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configString04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configString07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configString08 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
