/*
 * Holds fixed build constants for the adapter module, plus static methods whose results never
 * depend on their arguments.
 */
package ad.util;

public final class AdapterConfig {
    

    public static final String adapterPackage = "com.example.to_adapter";

    public static final String adapterVersion = "1.0.5";
    
    public static final String buildType = "release";
    
    public static final boolean debugEnabled = false;

    public static boolean isEnabled() {
        return true;
    }

    public static void applyOffsets(double d, float f, float f2, float f3) {
    }

    /**
     * Returns the same constant for any arguments, including null strings.
     */
    public static int computeCode(String str, int i, String str2, String str3) {
        return 1474476080;
    }
}
