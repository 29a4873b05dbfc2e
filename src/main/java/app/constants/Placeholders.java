/*
 * Holds one helper that ignores its three arguments and returns an empty string.
 */
package app.constants;

public final class Placeholders {

    public static String blankText(float f, long l, double d) {
        return "";
    }
}
