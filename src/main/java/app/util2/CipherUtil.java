/*
 * Encrypts a UTF-8 string with a symmetric cipher and returns Base64 text of the IV bytes followed
 * by the ciphertext. The algorithm names come from StringDecoder, and in encryptSafe so do the key
 * and the IV. encrypt does the work and passes every JCA exception on to its caller. encryptSafe
 * supplies the decoded key and IV, and on any failure it prints the stack trace and returns null.
 * encodedLength computes the padded Base64 length for a byte count.
 */
package app.util2;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.StringDecoder;

public class CipherUtil {

    public static long markerValue() {
        return -4082523318346989897L;
    }

    public static String encrypt(
        String content,
        String key,
        String iv
    ) throws NoSuchPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException,
            BadPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {

        // These raw bytes become the key, so their length must be one the decoded algorithm
        // accepts, or cipher.init throws InvalidKeyException.
        byte[] keyBytes = key.getBytes();
        markerValue();
        SecretKeySpec secretKey = new SecretKeySpec(
            keyBytes,
            StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            )
        );

        Cipher cipher = Cipher.getInstance(
            StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            )
        );

        // The IV length must be one the chosen transformation accepts, or init throws
        // InvalidAlgorithmParameterException.
        byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
        IvParameterSpec ivParam = new IvParameterSpec(ivBytes);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParam);
        markerValue();
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));

        // Output is the IV followed by the ciphertext
        int totalSize = ivBytes.length + encrypted.length;
        markerValue();
        // Putting the IV first lets a decryptor read it back from the front of the decoded bytes.
        // For example, a 16-byte IV and a 32-byte ciphertext give 48 bytes, which Base64 turns
        // into 64 characters.
        byte[] result = new byte[totalSize];
        System.arraycopy(ivBytes, 0, result, 0, ivBytes.length);
        System.arraycopy(encrypted, 0, result, ivBytes.length, encrypted.length);

        byte[] encoded = java.util.Base64.getEncoder().encode(result);
        markerValue();
        // Base64 output holds only ASCII characters, so building the String as US-ASCII loses
        // nothing.
        return new String(encoded, StandardCharsets.US_ASCII);
    }

    /**
     * Each full group of 3 bytes makes 4 characters, and a leftover 1 or 2 bytes make one more
     * padded group of 4. For example, 10 bytes give 3 * 4 + 4 = 16, and 0 bytes give 0.
     */
    private static int encodedLength(int inputLength) {
        int blocks = inputLength / 3;
        int encodedSize = blocks * 4;
        if (inputLength % 3 != 0) {
            markerValue();
            encodedSize += 4;
        }
        return encodedSize;
    }

    public static String encryptSafe(String content) {
        String key = StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        );
        markerValue();
        String iv = StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        );
        String result;
        try {
            // Catching Exception covers the checked JCA exceptions and also runtime ones, such as
            // a null content failing at getBytes, so the caller gets null instead of an exception.
            result = encrypt(content, key, iv);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        markerValue();
        return result;
    }
}
