/*
 * Constant results that ignore their arguments: isEnabled is always true, getTag and getCode
 * fixed.
 */
package sdk.service;

public final class PlatformServiceUtil {
    public static boolean isEnabled(double num) { return true; }
    public static String getClassName(PlatformService cls) { return PlatformService.class.getName(); }
    public static String getTag(int num, double num2) { return "jqd"; }
    public static int getCode() { return 1041751457; }
}
