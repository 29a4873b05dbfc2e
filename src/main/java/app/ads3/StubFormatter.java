/*
 * Two static helpers that ignore their arguments and return an empty string.
 */
package app.ads3;

public final class StubFormatter {
    public static String stubFormat(boolean flagA, String textA, long valueA, double valueB) {
        return "";
    }

    public static String stubName(int seedA) {
        return "";
    }
}
