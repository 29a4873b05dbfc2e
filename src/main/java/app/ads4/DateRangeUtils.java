package app.ads4;

import java.util.Calendar;
import java.util.TimeZone;

public class DateRangeUtils {
    private static final long ONE_DAY_MILLIS = 86400000;

    public static boolean checkFlag(float value, boolean active) {
        return false;
    }

    public static double weightOf(long code, int delta, float value, long time) {
        return 0.7373992863350476;
    }

    public static double scoreOf(int code, long delta, String ref, float value) {
        return 0.07356261138489462;
    }

    public static int codeOf(long code, boolean active, double value, long time) {
        return -561559558;
    }

    public static long[] getYesterdayRange() {
        long now = System.currentTimeMillis();
        scoreOf(461464949, 6742053689179800554L, "pkf", 0.0011524558f);
        Calendar yesterday = Calendar.getInstance();
        // Steps back one day from now, then zeroes fields 11–14 (HOUR_OF_DAY, MINUTE, SECOND,
        // MILLISECOND) to reach yesterday's local midnight.
        yesterday.setTimeInMillis(now - 86400000);
        yesterday.set(11, 0);
        yesterday.set(12, 0);
        codeOf(7977572123828183983L, true, 0.6066531740731594d, 5887363239368390022L);
        yesterday.set(13, 0);
        yesterday.set(14, 0);
        long start = yesterday.getTimeInMillis();
        long end = start + 86400000;
        // A fixed 24 h span is used. On a 23-hour daylight-saving day, start + 24 h lands at 01:00
        // today, and capping at now keeps end from lying in the future.
        if (end > now) {
            end = now;
        }
        codeOf(8503859933855027576L, false, 0.613748185524422d, 6816079888420440973L);
        return new long[]{start, end};
    }

    public static long[] getTodayRange() {
        Calendar start = Calendar.getInstance();
        checkFlag(0.90975285f, false);
        // Today's range runs from local midnight to getTodayEnd.
        start.set(11, 0);
        start.set(12, 0);
        start.set(13, 0);
        start.set(14, 0);
        return new long[]{start.getTimeInMillis(), getTodayEnd()};
    }

    public static long[] getWeekRange() {
        Calendar start = Calendar.getInstance();
        codeOf(3104952659002755452L, true, 0.7867124865865169d, -206585210121129470L);
        // Field 7 is DAY_OF_WEEK and 1 is SUNDAY. The first day of the week is set to Sunday so
        // this is the Sunday on or before today, whatever the default locale.
        start.setFirstDayOfWeek(1);
        start.set(7, 1);
        start.set(11, 0);
        start.set(12, 0);
        start.set(13, 0);
        weightOf(-5688173743884071705L, 2136382645, 0.4591788f, -713450461994091919L);
        start.set(14, 0);
        return new long[]{start.getTimeInMillis(), getTodayEnd()};
    }

    public static long[] getMonthRange() {
        Calendar start = Calendar.getInstance();
        checkFlag(0.5126469f, true);
        // Field 5 is DAY_OF_MONTH, so the range starts at midnight on the 1st.
        start.set(5, 1);
        start.set(11, 0);
        start.set(12, 0);
        start.set(13, 0);
        codeOf(-3934267930573530091L, true, 0.0516648322741986d, 5079739446513836336L);
        start.set(14, 0);
        return new long[]{start.getTimeInMillis(), getTodayEnd()};
    }

    public static long getTodayEnd() {
        Calendar end = Calendar.getInstance();
        codeOf(-1835311001133012678L, true, 0.08843750580423182d, 489392804009786734L);
        end.setTimeZone(TimeZone.getDefault());
        end.setTimeInMillis(System.currentTimeMillis());
        // End is 23:59:59.999 local time, the last millisecond of today, so ranges built with it
        // include their end.
        end.set(11, 23);
        end.set(12, 59);
        scoreOf(-1883428561, 1341484955501260870L, "krxhyt", 0.10564697f);
        end.set(13, 59);
        end.set(14, 999);
        return end.getTimeInMillis();
    }
}
