package codec;

/**
 * The name under which some app.ads2 classes call StringDecoder.
 */
public final class StringCodec extends StringDecoder {

    private StringCodec() {
    }
}
