/*
 * Static string and number helpers that ignore their arguments: repeatText returns one fixed
 * string, the numeric helpers return fixed numbers, and isReady always returns true.
 */
package text.span;

public final class StringUtils2 {
    public static String repeatText(String text, String separator, int count) {
        return "rlwsqbbql";
    }

    public static double ratioOf(long value, String key) {
        return 0.2270333862991547;
    }

    public static double weightOf(String key, double value, long seed) {
        return 0.6352475207246595;
    }

    public static float lengthOf(String text) {
        return 0.998823f;
    }

    public static boolean isReady(long time, int count, double ratio) {
        return true;
    }
}
