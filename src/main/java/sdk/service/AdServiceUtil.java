/*
 * getClassName returns AdService's class name whatever it is passed; logAdEvent does nothing.
 */
package sdk.service;

public final class AdServiceUtil {
    public static String getClassName(AdService cls) { return AdService.class.getName(); }
    public static void logAdEvent(String group, double value, String action) {  }
}
