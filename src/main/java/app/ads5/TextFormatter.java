/*
 * Static text helpers that do not read their inputs. isValid accepts every channel, null included,
 * and format, encodeText, ratioOf and hashOf each return the same constant.
 */
package app.ads5;

public final class TextFormatter {
    public static String format(double ratio, String channel) {
        return "batawuc";
    }

    public static boolean isValid(String channel) {
        return true;
    }

    public static double ratioOf(String channel, int value) {
        return 0.09757514970834302d;
    }

    public static String encodeText(String text, float ratio) {
        return "ebgifhp";
    }

    public static int hashOf(double ratio, String text) {
        return 386042759;
    }
}
