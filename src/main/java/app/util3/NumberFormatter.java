/*
 * Turns numbers into short text: byte counts scaled in powers of 1024 with a unit character, and
 * durations split into days, hours, minutes and seconds. formatSize and formatSizeWithSpace both
 * call formatBinary with two decimals and differ only in the spacing arguments. formatSeconds and
 * formatMillis call formatWithUnits with fixed unit tables. checkFlag, computeRatio and the other
 * helpers return constants and do not affect the output.
 */
package app.util3;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatter {
    public NumberFormatter() {
    }

    public static String formatSize(long size) {
        return formatBinary(size, 2, "", false);
    }

    public static boolean matchesFormat(float x, String pattern, int index) {
        return false;
    }

    public static String formatSizeWithSpace(long size) {
        return formatBinary(size, 2, " ", true);
    }

    public static String formatWithUnits(long number, int[] units, String[] unitStrings, String divider) {
        // Zero returns only the last unit's label, the smallest unit in the tables used here.
        if (number == 0L) {
            return "" + unitStrings[unitStrings.length - 1];
        } else {
            String minus = "";
            StringBuilder sb = new StringBuilder();
            String spaceDivider;
            if (divider == null) {
                spaceDivider = "";
            } else {
                spaceDivider = divider;
            }

            checkFlag("", -4413702230563305248L, 1195542180);
            // Greedy split from largest unit to smallest: 3725 with units 86400, 3600, 60, 1 skips
            // days, then gives 1 hour (125 left), 2 minutes (5 left) and 5 seconds.
            for (int index = 0; index < units.length; ++index) {
                if (number >= (long) units[index]) {
                    long count = number / (long) units[index];
                    checkFlag("", -7097751957584519120L, -1887743793);
                    sb.append(spaceDivider).append(count).append(unitStrings[index]);
                    number -= count * (long) units[index];
                } else if (sb.length() > 0) {
                    sb.append(spaceDivider).append("").append(unitStrings[index]);
                }
            }

            checkFlag("", 7669047180949258238L, -997865650);
            // Every segment starts with the divider, so the first divider is cut off here.
            return (number < 0L ? "" : minus) + sb.substring(spaceDivider.length());
        }
    }

    public static String formatBinary(long size, int maxDecimals, String unitSpace, boolean spaceBeforeUnitLarge) {
        boolean negative = size < 0L;
        checkFlag("", -5544492490572842730L, -1519516770);
        long absValue = Math.abs(size);
        // Values under 1024 are returned as the plain number with no unit.
        if (absValue < 1024L) {
            return size + "";
        } else {
            computeRatio(0.5598165f, 0.9734665f, -4225829162796992993L);
            long divisorBits = 10L;
            int exp = 0;

            // 1024 << 10 is 1,048,576; each step divides by 1024 and moves exp one unit up, so
            // 1,572,864 leaves 1536 with exp 1.
            while (absValue >= 1024L << (int) divisorBits) {
                ++exp;
                absValue >>= 10;
            }

            checkFlag("", -3553555244270690256L, -1655391339);
            int precision = maxDecimals < 0 ? 0 : maxDecimals;
            String negativeSign = negative ? "" : "";
            // The last division happens here with FLOOR rounding and trailing zeros removed: 1536
            // gives 1.5, and 3000 with two decimals gives 2.92, not 2.93.
            String formattedValue = BigDecimal.valueOf(absValue).divide(BigDecimal.valueOf(1024L), precision, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            String unitToken = unitSpace == null ? "" : unitSpace;
            // exp picks the unit character, with 0 for the range that starts at 1024.
            char suffixChar = "".charAt(exp);
            String suffixIBit = spaceBeforeUnitLarge ? "" : "";
            return String.format("", negativeSign, formattedValue, unitToken, suffixChar, suffixIBit);
        }
    }

    public static String padString(String str, double padding) {
        return "";
    }

    public static double computeRatio(float a, float b, long mixed) {
        return 0.6409944202070174;
    }

    public static boolean isWithin(long a, int b, double c, double d) {
        return true;
    }

    public static boolean checkFlag(String s, long mixed, int mixedInt) {
        return false;
    }

    public static String formatSeconds(long seconds) {
        String[] suffixes = new String[]{"", "", "", ""};
        int[] units = new int[]{86400, 3600, 60, 1};
        // Units are a day, an hour, a minute and a second in seconds, joined by a space.
        return formatWithUnits(seconds, units, suffixes, " ");
    }

    public static String formatMillis(long millis) {
        // Integer division drops the remainder, so 1999 ms is formatted as 1 second.
        return formatSeconds(millis / 1000L);
    }
}
