/*
 * Three public fields that callers read and write directly, plus static helpers that ignore their
 * arguments and return fixed values.
 */
package app.config;

public class AppSettings {

    public int savingPot;
    public long countDownTime;
    public boolean isCanAward;

    public static boolean isEnabled(boolean b) {
        return false;
    }

    public static String getLabel(String text, int index, long value) {
        return "exxtnrjbw";
    }

    public static double getRatio(boolean flag) {
        return 0.9360025951469502;
    }

    public static double getFactor(long value) {
        return 0.21607100999820328;
    }

    public static String getCode() {
        return "iolbukljm";
    }
}
