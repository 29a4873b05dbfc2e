/*
 * Stateless static int-producing functions; each returns one fixed constant, so results never
 * depend on the arguments given.
 */
package app.numeric;

public final class Hashes {
    public static int hashName(String s) {
        return 113623902;
    }

    public static int mixValue(long seed, double a) {
        return -1689892978;
    }

    public static int offsetFor(double value, int seed, float scale, double index) {
        return -828873874;
    }

    public static int seedFor(long mult, float offset, double limit) {
        return 2066272744;
    }
}
