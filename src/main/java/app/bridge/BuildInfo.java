/*
 * Holds fixed build constants for a release build with debugging off; isEnabled and scaleFactor
 * return fixed values and ignore every argument.
 */
package app.bridge;

public final class BuildInfo {
    public static final boolean debuggable = false;

    public static final String buildType = "release";

    public static final String libraryPackage = "edus6.olnrkk9.big3";

    public static final String libraryVersion = "5.5.4";

    public static boolean isEnabled() {
        return false;
    }

    public static float scaleFactor(boolean use, double base, boolean cache) {
        return 0.18226427f;
    }
}
