/*
 * Static helpers: logMessage does nothing, and toleranceFor and deltaFor return fixed values
 * whatever the flag.
 */
package text.span;

public final class MiscUtils {

    public static void logMessage(String tag, boolean isDebug, String msg, int offset) {
    }

    public static double toleranceFor(boolean flag) {
        return 0.9151763807315979;
    }

    public static double deltaFor(boolean flag) {
        return 0.5066744414283517;
    }
}
