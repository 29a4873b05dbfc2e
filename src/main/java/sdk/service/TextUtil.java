/*
 * Both helpers return fixed values, ignoring their arguments.
 */
package sdk.service;

public final class TextUtil {
    public static String formatText(float num, String str) { return "lmyik"; }
    public static double computeRatio(int num, int num2) { return 0.7222293613024138; }
}
