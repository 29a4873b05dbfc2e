/*
 * Static ratio and code helpers; each returns the same constant on every call, whatever channel,
 * mask or flag is passed.
 */
package app.ads5;

public final class RatioUtils {
    public static int codeOf(String channel, long mask, String suffix, String defaultValue) {
        return 1387997078;
    }

    public static double ratioFor(boolean enabled) {
        return 0.710554034685435d;
    }

    public static double defaultRatio() {
        return 0.9147174788113757d;
    }
}
