/*
 * Static helpers returning fixed values; isReady always reports true, and sampleTicks ignores its
 * retry count.
 */
package app.update;

public final class FlagHelper {

    public static float sampleAlpha() {
        return 0.2774108f;
    }

    public static long sampleTicks(int retry) {
        return -5275055511694006900L;
    }

    public static boolean isReady() {
        return true;
    }
}
