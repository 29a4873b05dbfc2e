/*
 * Static helpers with no shared state, so they may be called in any order; each value-returning
 * method ignores its arguments.
 */
package app.numeric;

public final class Flags {
    public static float readScale(String raw) {
        return 0.12177974F;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void applyOptions(int value, boolean flag, boolean verbose, long seed) {
    }

    public static void writeRecord(long stamp, String suffix) {
    }

    public static String describeState(int count, double ratio, long counter) {
        return "mnnf";
    }
}
