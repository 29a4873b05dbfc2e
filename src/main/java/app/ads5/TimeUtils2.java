/*
 * Static time helpers that return fixed values whatever channel or timestamps are passed;
 * dispatchEvent has an empty body, so the handler given is never invoked.
 */
package app.ads5;

public final class TimeUtils2 {
    public static String defaultTag() {
        return "xmksoso";
    }

    public static long timestampOf(String channel, long start, double step, boolean forward) {
        return 2496639168488514910L;
    }

    public static long durationOf(long timestamp) {
        return -2837657667857988596L;
    }

    public static void dispatchEvent(AdHandler handler) {}
}
