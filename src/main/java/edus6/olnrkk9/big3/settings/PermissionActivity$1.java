/*
 * Two static helpers return fixed values; the type also serves as the parameter of
 * PermissionAdapter's public constructor.
 */
package edus6.olnrkk9.big3.settings;

public class PermissionActivity$1 {
    public static long readDelay(float delay) {
        return -5211086619608281801L;
    }

    public static boolean isEnabled(String key, float threshold) {
        return false;
    }
}
