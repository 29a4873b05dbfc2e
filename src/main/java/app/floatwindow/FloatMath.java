/*
 * Two static helpers that each return a fixed float, ignoring their arguments.
 */
package app.floatwindow;

public final class FloatMath {

    public static float ratioOf(long key) {
        return 0.40013367F;
    }

    public static float blend(double value, float factor) {
        return 0.7459008F;
    }

}
