/*
 * Static helpers whose results do not depend on their arguments.
 */
package app.ads3;

public final class StubValues {
    public static boolean stubFlag() {
        return true;
    }

    public static int stubCode(float seedA) {
        return 1675498644;
    }

    public static float stubRatio() {
        return 0.5400523F;
    }

    public static int stubId(boolean flagA, long valueA, int seedA) {
        // Always returns 717015690.
        return 717015689 + 1;
    }
}
