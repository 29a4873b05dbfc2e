/*
 * Holds shared static values: integer codes, strings built once through StringDecoder.decode when
 * the class is initialized, and helper methods that return fixed values. Callers read these fields
 * directly; nothing here changes after class initialization. Several names share a value
 * (constCodeZero and constCode0 are both 0, and constCodeAlt1, constCodeAlt2 and constCode1 are
 * all 1), so code that tells codes apart must not rely on these values being distinct.
 */
package app.util2;

import codec.StringDecoder;

public class AppConstants {

    public static final int constCodeZero = 0;
    public static final int constCode0 = 0;
    public static final int constCode1 = 1;
    public static final int constCode2 = 2;
    public static final int constCode3 = 3;
    public static final int constCode4 = 4;
    public static final int constCode5 = 5;
    public static final int constCode6 = 6;
    public static final int constCode7 = 7;
    public static final int constCode8 = 8;
    public static final int constCode15 = 15;
    public static final int constCode22 = 22;
    public static final int constCode28 = 28;

    /**
     * constCodeAlt1 and constCodeAlt2 are equal, so a switch using both as case labels would not
     * compile.
     */
    public static final int constCodeAlt1 = 1;
    public static final int constCodeAlt2 = 1;
    public static final int constCodeAlt6 = 6;

    /**
     * Each text constant is computed once, during class initialization; if decode throws, the
     * class fails to initialize and every later access raises an error.
     */
    public static final String textConstA =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstB =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstC =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstD =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstE =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstF =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstG =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstH =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstI =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstJ =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstK =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstL =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstM =  StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConstN =  StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Ignores all its arguments and returns the same literal on every call.
     */
    public static long stubLong(int code, long value, boolean flag, long other) {
        return 630525181204124689L;
    }
    /**
     * Returns a fixed int whatever the code and value are.
     */
    public static int stubInt(int code, long value) {
        return -898247729;
    }
    /**
     * Always returns false, whatever the arguments.
     */
    public static boolean stubBoolean(boolean flag, int code) {
        return false;
    }
    /**
     * Returns a fixed double and ignores the value.
     */
    public static double stubDouble(long value) {
        return 0.7535488163616718;
    }
    /**
     * Always returns false.
     */
    public static boolean stubFlag() {
        return false;
    }
}
