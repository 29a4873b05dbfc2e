/*
 * Non-instantiable holder of one static method that returns a constant for any input.
 */
package math.util;

public final class MathHelper {
    

    private MathHelper() {
    }

    public static double computeWeight(double d, long j, long j2, int i) {
        return 0.5844282089354398d;
    }
}
