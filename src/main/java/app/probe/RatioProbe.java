/*
 * One static method returning a fixed double, whatever its arguments.
 */
package app.probe;

public final class RatioProbe {

    public static double sampleRatio(double input, String suffix) {
        return 0.41331218899022937;
    }
}
