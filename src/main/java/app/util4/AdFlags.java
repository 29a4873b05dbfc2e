/*
 * Returns constants: isEnabled is always true and getCode ignores all four arguments.
 */
package app.util4;

final public class AdFlags {
    public static boolean isEnabled() {
        return true;
    }

    public static String getCode(long rotationCount, long size, boolean isScreenOverlay, boolean canSepUseHeight) {
        return "gfikv";
    }
}
