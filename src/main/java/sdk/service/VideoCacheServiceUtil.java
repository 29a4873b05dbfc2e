/*
 * getClassName gives VideoCacheService's class name, ignoring the argument; computeDuration
 * returns one constant for any input.
 */
package sdk.service;

public final class VideoCacheServiceUtil {
    public static String getClassName(VideoCacheService cls) { return VideoCacheService.class.getName(); }
    public static double computeDuration(long j, int num, long j2, long j3) { return 0.40994554545965656; }
}
