/*
 * Static helpers returning fixed float, int and string constants regardless of arguments;
 * noopDouble does nothing at all. No method keeps state or depends on another.
 */
package app.probe;

public final class TextProbe {

    public static float sampleScale(String label, boolean enabled, boolean loaded) {
        return 0.8476159f;
    }

    public static void noopDouble(double ratio) {
    }

    public static int sampleCount(int left, int right) {
        return 1104663920;
    }

    public static float sampleWeight(long seed, double source, int code) {
        return 0.3010922f;
    }

    public static String sampleText(boolean ready, float weight) {
        return "mgogh";
    }
}
