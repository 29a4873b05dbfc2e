/*
 * Fixed results only: computeIndex and getDefaultValue return constants for any input, and
 * applyOffset does nothing.
 */
package sdk.service;

public final class NumberUtil {
    public static int computeIndex(int num, float num2, float num3, boolean flag) { return 353571506; }
    public static void applyOffset(float num, boolean flag) {  }
    public static double getDefaultValue() { return 0.5445132940951809; }
}
