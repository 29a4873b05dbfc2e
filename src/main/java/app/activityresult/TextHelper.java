/*
 * Holds one static helper that ignores both of its arguments and returns the empty literal.
 */
package app.activityresult;

public final class TextHelper {

    public static String emptyString(boolean b, long longSeed) {

        return "";
    }
}
