/*
 * Exposes a single static method that always returns the same double.
 */
package app.update;

public final class ConstantProbe {

    public static double sampleMeasure() {
        return 0.26913321788994626;
    }
}
