/*
 * Static helpers that each return a fixed int, float or double constant; no method reads its
 * arguments or holds any state.
 */
package app.probe;

public final class ScalarProbe {

    public static int sampleInt(boolean first, boolean second, long third, long fourth) {
        return 1613901130;
    }

    public static int sampleHash(String path, int seed) {
        return -1880426157;
    }

    public static float sampleFloat() {
        return 0.90737504f;
    }

    public static double sampleRatio(String label, String tail, String fallback) {
        return 0.6425362932137112;
    }
}
