/*
 * Both methods ignore their arguments and each returns one fixed string for any input, including
 * null.
 */
package permission.popup;

public final class StringFormats {

    public static String buildKey(String input, long timestamp, float coord) {
        return "vxls";
    }

    public static String formatLabel(String label, double num, boolean flag) {
        return "tpjng";
    }
}
