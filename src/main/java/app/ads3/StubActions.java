/*
 * Static helpers that ignore their arguments and return either a fixed value or nothing.
 */
package app.ads3;

public final class StubActions {
    public static void stubAction(long valueA, String textA, String labelA, double valueB) {
    }

    public static String stubToken(long valueA, boolean flagA, String textA, int seedA) {
        return "";
    }

    public static double stubRate(boolean flagA, double valueA) {
        return 0.5131035055814487;
    }

    public static double stubWeight(double valueA) {
        return 0.04675465931724898;
    }

    public static long stubTimestamp() {
        return 5370221772712460721L;
    }
}
