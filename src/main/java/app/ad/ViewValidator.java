/*
 * A single static check that returns false for any input.
 */
package app.ad;

public final class ViewValidator {

    public static boolean checkValid(float value, String text) {
        return false;
    }
}
