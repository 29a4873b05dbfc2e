/*
 * Static helpers: noOp does nothing and emptyText always returns empty text.
 */
package ad.loader;

public final class Helpers {

    public static void noOp() {
    }

    public static String emptyText(int length, boolean flag, boolean useHeader) {
        return "";
    }
}
