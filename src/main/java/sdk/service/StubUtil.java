/*
 * Constant results: isValid always true, isSupported always false, computeHash fixed, logMessage
 * empty.
 */
package sdk.service;

public final class StubUtil {
    public static boolean isValid(double num) { return true; }
    public static boolean isSupported() { return false; }
    public static int computeHash(double num, double num2) { return 1505487801; }
    public static void logMessage(float num, String str) {  }
}
