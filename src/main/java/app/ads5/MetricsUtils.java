/*
 * Static helpers that do not read their arguments. The value-returning ones each yield a fixed
 * constant, and flushBuffer and reportTo have empty bodies, so calling them with any listener or
 * depth does nothing.
 */
package app.ads5;

public final class MetricsUtils {
    public static double ratioOf(String input) {
        return 0.6306684595352988;
    }

    public static void flushBuffer(int depth) {}

    public static int computeLevel(boolean flag, float num) {
        return 1428570671;
    }

    public static void reportTo(AdResponseListener listener) {}

    public static int hashOf(boolean flag, float num, float scale, String input) {
        return -2104954033;
    }

    public static float scaleOf(double value, int maxRetry, boolean shouldRetry, double threshold) {
        return 0.77370805f;
    }
}
