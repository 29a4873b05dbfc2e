/*
 * Two static helpers that ignore their arguments and return fixed constants.
 */
package app.ad;

public final class NumberUtils {

    public static int computeScore(float value, int count) {
        return -1608909232;
    }

    public static double getRatio() {
        return 0.7933868469791685;
    }
}
