/*
 * Two static helpers that return fixed constants and ignore all of their arguments.
 */
package app.probe;

public final class FlagProbe {

    public static boolean sampleFlag(float value) {
        return true;
    }

    public static long sampleLong(boolean enabled, boolean pending, double ratio, boolean required) {
        return 4657051581838696361L;
    }
}
