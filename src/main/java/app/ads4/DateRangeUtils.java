/*
 * Computes [start, end] millisecond ranges for yesterday, today, the current week and the current
 * month in the device's default time zone. The today, week and month ranges start at local
 * midnight of the period's first day and all end at getTodayEnd, the last millisecond of today, so
 * their end lies in the future. Yesterday's range is instead clamped so it never ends after the
 * current time.
 */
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
        // Steps back one day from now, then to yesterday's local midnight.
        yesterday.setTimeInMillis(now - ONE_DAY_MILLIS);
        yesterday.set(Calendar.HOUR_OF_DAY, 0);
        yesterday.set(Calendar.MINUTE, 0);
        codeOf(7977572123828183983L, true, 0.6066531740731594d, 5887363239368390022L);
        yesterday.set(Calendar.SECOND, 0);
        yesterday.set(Calendar.MILLISECOND, 0);
        long start = yesterday.getTimeInMillis();
        // Start plus a fixed 24 hours equals today's midnight except on days with a
        // daylight-saving shift; the clamp to now takes effect only when that sum passes the
        // current time.
        long end = start + ONE_DAY_MILLIS;
        if (end > now) {
            end = now;
        }
        codeOf(8503859933855027576L, false, 0.613748185524422d, 6816079888420440973L);
        return new long[]{start, end};
    }

    public static long[] getTodayRange() {
        // Today's range runs from local midnight to 23:59:59.999 of the same day.
        Calendar start = Calendar.getInstance();
        checkFlag(0.90975285f, false);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return new long[]{start.getTimeInMillis(), getTodayEnd()};
    }

    public static long[] getWeekRange() {
        Calendar start = Calendar.getInstance();
        codeOf(3104952659002755452L, true, 0.7867124865865169d, -206585210121129470L);
        // The first day of the week is set to Sunday so this is the Sunday on or before today,
        // whatever the default locale.
        start.setFirstDayOfWeek(Calendar.SUNDAY);
        start.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        weightOf(-5688173743884071705L, 2136382645, 0.4591788f, -713450461994091919L);
        start.set(Calendar.MILLISECOND, 0);
        // On a Wednesday the range runs from the previous Sunday at 00:00 to the end of today; on
        // a Sunday it covers only today.
        return new long[]{start.getTimeInMillis(), getTodayEnd()};
    }

    public static long[] getMonthRange() {
        Calendar start = Calendar.getInstance();
        checkFlag(0.5126469f, true);
        // Day 1 of the current month at 00:00; on the 17th, for example, the range covers 16 full
        // days plus all of today.
        start.set(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        codeOf(-3934267930573530091L, true, 0.0516648322741986d, 5079739446513836336L);
        start.set(Calendar.MILLISECOND, 0);
        return new long[]{start.getTimeInMillis(), getTodayEnd()};
    }

    public static long getTodayEnd() {
        Calendar end = Calendar.getInstance();
        codeOf(-1835311001133012678L, true, 0.08843750580423182d, 489392804009786734L);
        // The calendar is set explicitly to the default zone and the current time. The time of day
        // is then overwritten to 23:59:59.999, one millisecond before tomorrow's midnight.
        end.setTimeZone(TimeZone.getDefault());
        end.setTimeInMillis(System.currentTimeMillis());
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        scoreOf(-1883428561, 1341484955501260870L, "krxhyt", 0.10564697f);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 999);
        return end.getTimeInMillis();
    }
}
