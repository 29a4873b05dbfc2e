/*
 * Static helpers that each return a fixed constant, whatever arguments they receive.
 */
package app.image;

public final class MathUtil {

    public static float mixRatio(float value, float paramA, long paramB, long paramC) {
        return 0.34094185f;
    }

    public static long encodeTimestamp(double v) {
        return -4512084442972475766L;
    }

    public static String describeFlag(long value, boolean flag) {
        return "phxriow";
    }
}
