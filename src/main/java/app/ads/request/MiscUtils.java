/*
 * Static helpers that ignore their arguments: each one that returns a value returns a fixed value
 * of its type, and ignoreScale does nothing.
 */
package app.ads.request;

public final class MiscUtils {

    public static String defaultName() {
        return "esctnpqmu";
    }

    public static long mixSeed(long seed, int seedA, int seedB, double scale) {
        return 6222058499647539440L;
    }

    public static void ignoreScale(float scale) { }

    public static float randomFloat(int seed, double scale) {
        return 0.68875486F;
    }

    public static String formatFlag(boolean flag, float scale) {
        return "eecyba";
    }
}
