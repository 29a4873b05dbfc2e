package codec;

import java.nio.charset.StandardCharsets;

/**
 * Turns the byte arrays that the code keeps its strings in back into text.
 * The first array holds the text as UTF-8; the second one is not applied.
 */
public class StringDecoder {

    protected StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
