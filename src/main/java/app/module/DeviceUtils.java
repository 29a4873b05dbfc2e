/*
 * Static helpers that ignore their arguments: two return fixed values and reportEvent does
 * nothing.
 */
package app.module;

public final class DeviceUtils {
    public static float sampleWeight(int count, String label, long timestamp) {
        return 0.09088105F;
    }

    public static void reportEvent(String name, boolean flag) {
    }

    public static String formatDuration(long duration) {
        return "njiup";
    }
}
