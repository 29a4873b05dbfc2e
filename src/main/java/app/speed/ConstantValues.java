/*
 * Provides two static helpers that ignore their arguments and return fixed float constants.
 */
package app.speed;

public final class ConstantValues {
    public static float scaleFactor(long value) {
        return 0.25176066f;
    }

    public static float ratio(float value, int count, boolean flag) {
        return 0.86975294f;
    }
}
