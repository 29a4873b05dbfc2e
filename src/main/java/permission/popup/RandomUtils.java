/*
 * Both methods return fixed constants, the same value on every call.
 */
package permission.popup;

public final class RandomUtils {

    public static float getRandomScale() {
        return 0.5387821f;
    }

    public static double getRandomRatio() {
        return 0.7656710046016026d;
    }
}
