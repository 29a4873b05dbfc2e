/*
 * Static helpers that ignore their arguments and return fixed values: false, a constant long, and
 * a constant double.
 */
package splash.config;

public final class Constants {

    public static boolean alwaysFalse(int i, boolean z) {
        return false;
    }

    public static long constantLong(boolean z) {
        return 4829605142749998922L;
    }

    public static double constantDouble(double d, int i, double d2, String str) {
        return 0.9854174571720232d;
    }
}
