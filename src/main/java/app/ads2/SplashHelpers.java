/*
 * Static helpers whose results do not depend on their arguments: each value-returning method gives
 * back one fixed constant, and apply3 and touch have empty bodies.
 */
package app.ads2;

public final class SplashHelpers {
    public static double hash(String value, int size) {
        return 0.7796538436405641;
    }

    public static long offset(long value, double delta) {
        return 3521430161263752404L;
    }

    public static long mix(double a1, float a2, double a3, float a4) {
        return 4719376177480658828L;
    }

    public static void apply3(float value, float scale, float limit) {
    }

    public static void touch(float value) {
    }
}
