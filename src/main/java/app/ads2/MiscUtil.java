/*
 * Static helpers that ignore their arguments and either return fixed values or do nothing, reading
 * and changing no state.
 */
package app.ads2;

public final class MiscUtil {
    public static long mixFloats(float a, float b) {
        return -3032865617528367516L;
    }
    public static long computeSeed(long v1, String v2) {
        return 1324640369680296166L;
    }
    public static int getConstant() {
        return 1413619698;
    }
    public static String describeCode(int code) {
        return "qwirurved";
    }

    public static void noop(boolean a, boolean b) {}
}
