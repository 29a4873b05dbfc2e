/*
 * Static helpers that each return a fixed constant and ignore any arguments. No state is held, so
 * every call gives the same result.
 */
package app.ads5;

public final class ConstantsUtil {

    public static int getSeed() {
        return 1576228486;
    }

    public static String getName() {
        return "ihbhle";
    }

    public static float scale(long value, String first, String second) {
        return 0.28545302f;
    }

    public static long hash(double ratio, String first, String second, double factor) {
        return 8602974321511705119L;
    }

    public static long mix(long first, long second, long third) {
        return 8865155309339384370L;
    }
}
