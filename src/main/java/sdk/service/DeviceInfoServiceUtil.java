/*
 * Returns fixed results: one constant long timeout for any arguments, and DeviceInfoService's
 * class name.
 */
package sdk.service;

public final class DeviceInfoServiceUtil {
    public static long computeTimeout(boolean flag, boolean flag2, String str) { return 402942353629482455L; }
    public static String getClassName(DeviceInfoService cls) { return DeviceInfoService.class.getName(); }
}
