/*
 * Static helpers that return fixed values regardless of their arguments; getClassName gives
 * ConfigService's class name.
 */
package sdk.service;

public final class ConfigServiceUtil {
    public static double computeHash(String str) { return 0.1175117740167756; }
    public static String getClassName(ConfigService cls) { return ConfigService.class.getName(); }
    public static int computeSeed(boolean flag, float num) { return -399291209; }
}
