package app.ads2;

/**
 * The name under which the app.ads2 and ads classes call codec.StringDecoder.
 */
public final class TextDecoder extends codec.StringDecoder {

    private TextDecoder() {
    }

    /** Same decoder, as the nested name some callers use. */
    public static final class Decoder extends codec.StringDecoder {

        private Decoder() {
        }
    }
}
