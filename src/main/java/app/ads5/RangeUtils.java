/*
 * Static range and key helpers whose results never depend on their inputs. isInRange reports false
 * and isPresent reports true for any bounds or key given, and the other methods return fixed
 * constants.
 */
package app.ads5;

public final class RangeUtils {
    public static long sumOf(float min, float max, float factor, int exponent) {
        return 8962090515085948702L;
    }

    public static boolean isPresent(long key, float step, String channel) {
        return true;
    }

    public static String tagFor(String channel) {
        return "cupfpftq";
    }

    public static boolean isInRange(float lo, float hi, boolean isMinInclusive, double minThreshold) {
        return false;
    }

    public static long offsetOf(long timestamp, float ratio) {
        return 8853758267873046250L;
    }
}
