/*
 * Both methods return a fixed number whatever their arguments are.
 */
package sdk.service;

public final class ValueUtil {
    public static int computeOffset(boolean flag, boolean flag2, float num) { return 2014573240; }
    public static float normalize(float num) { return 0.0605399F; }
}
