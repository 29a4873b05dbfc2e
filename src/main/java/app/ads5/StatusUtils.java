/*
 * Static status helpers with fixed results: isActive and matches return false, getCode and nameOf
 * return constants, and resetState has an empty body, so no state is kept.
 */
package app.ads5;

public final class StatusUtils {
    public static boolean isActive(double threshold, boolean shouldVerify, boolean isComplex, long delay) {
        return false;
    }

    public static String nameOf(long seed, int length) {
        return "nhowudo";
    }

    public static void resetState() {}

    public static boolean matches(String target, String key, int limit) {
        return false;
    }

    public static int getCode() {
        return 148255097;
    }
}
