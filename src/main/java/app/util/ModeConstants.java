/*
 * Defines two integer mode codes, primary as 1 and secondary as 2, with two static helpers that
 * return fixed values.
 */
package app.util;

public class ModeConstants {
    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;

    public static String describe(double d, String s, float f, int i) {
        return "ihjwjs";
    }

    public static int resolve(int i, float f, long l) {
        return -549459658;
    }
}
