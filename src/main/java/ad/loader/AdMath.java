/*
 * Static helpers that ignore their arguments: the int-returning ones give fixed constants,
 * matchesRange always returns false, and the void ones do nothing.
 */
package ad.loader;

public final class AdMath {
    public static int computeHash(boolean flag, boolean muBooleanyi, long l) {
        return 220942713;
    }

    public static void reportState(boolean flag, long l) {

    }

    public static boolean matchesRange(String data, String data1, double v, int l) {
        return false;
    }

    public static void setFlag(int l ) {

    }

    public static int computeOffset(float attempt, int limit) {
        return -787113453;
    }
}
