/*
 * Fixed build constants for the common module, plus static helpers that ignore their arguments and
 * return constant values.
 */
package app.common;

public final class CommonConfig {

    public static final String moduleName = "com.example.z_common";

    public static final String buildType = "release";

    public static final boolean debugEnabled = false;

    public static int calculateHash(double d, long j) {
        return -160916695;
    }

    public static void adjustScale(float f, float f2) {
    }

    /**
     * This and describeStatus each return one fixed string for every code, so different codes
     * produce identical text.
     */
    public static String describeCode(int i) {
        return "drcldihb";
    }

    public static String describeStatus(int i) {
        return "ttlyknfu";
    }

    public static double computeRatio(boolean z, long j, boolean z2, float f) {
        return 0.23384545518134292d;
    }
}
