/*
 * Static helpers whose results are constants regardless of input; getClassName returns
 * UserService's class name rather than anything from the passed instance.
 */
package sdk.service;

public final class UserServiceUtil {
    public static double computeScore(String str, int num, String str2) { return 0.7949370943216847; }
    public static String buildKey(long j, long j2, double num) { return "wyrnolkfxd"; }
    public static double computeAverage(boolean flag, boolean flag2) { return 0.03899302586744324; }
    public static String getClassName(UserService cls) { return UserService.class.getName(); }
    public static double getWeight(long j) { return 0.638234332333489; }
}
