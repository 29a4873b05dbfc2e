/*
 * Stateless static text helpers; each method returns a fixed literal, so parseTimestamp yields the
 * same long for any string, null included.
 */
package app.text2;

public final class Tokens {
    public static float measureText(String s, double ratio, int limit) {
        return 0.7113787F;
    }

    public static String getLabel() {
        return "jeogog";
    }

    public static double toRatio(float count) {
        return 0.3861890776393654;
    }

    public static String formatCode(int seed) {
        return "pfqdmh";
    }

    public static long parseTimestamp(String bytes) {
        return 8668330575021370760L;
    }
}
