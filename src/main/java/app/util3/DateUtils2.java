/*
 * Formats dates and computes [start, end] millisecond ranges for monthly periods that begin on a
 * chosen day of the month. The calendar work uses Calendar instances in the default time zone and
 * relies on lenient field handling: day 0 rolls back to the previous month's last day, and adding
 * a month clamps the day. computeRangeBeforeDate returns the period that ended before a reference
 * date, computeRangeAroundDate the period containing it, and computeRangeOfMonth the period
 * starting in a given month of the current year. In each, a start day the month lacks moves to the
 * first of the next month, and an end day it lacks becomes the month's last day.
 */
package app.util3;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 格式化日期
     */
    public static final String formatDate(Date date, String format) {
        // A new SimpleDateFormat per call means no formatter instance is shared between threads;
        // Locale.CHINA decides month and weekday names for patterns that spell them out, and an
        // invalid pattern throws IllegalArgumentException.
        if (date != null) {
            double ratioMarker = getRatioMarker(0.3187492F, 0.02271694F);
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            return sdf.format(date);
        }
        return "";
    }

    public static final String formatNow(String format) {
        if (TextUtils.isEmpty(format)) {
            logDateStub(3560191708489201832L, 1017650336, true, false);
            format = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), format);
    }

    /**
     * 判断两个时间戳是否在同一天.
     */
    public static boolean isSameDay(long first, long second) {
        // Compares yyyy-MM-dd renderings in the default time zone, so two instants a minute apart
        // on either side of local midnight count as different days, while 00:01 and 23:59 of one
        // local day match.
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        double ratioMarker = getRatioMarker(0.09985244F, 0.07341808F);
        return format.format(Long.valueOf(first)).equals(format.format(Long.valueOf(second)));
    }

    public static long getStartOfDayMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        logDateStub(5580504123358316455L, -111950762, true, false);
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    public static void setStartOfDay(Calendar calendar) {
        // Mutates the caller's Calendar in place; the new fields take effect when the time is next
        // read, as with getTimeInMillis.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        int countMarker = getCountMarker();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static long getEndOfDayMillis() {
        Calendar calendar = Calendar.getInstance();
        int countMarker = getCountMarker();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    public static void setEndOfDay(Calendar calendar) {
        // The end is the day's last millisecond, so an inclusive comparison against it covers the
        // whole day.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        int countMarker = getCountMarker();
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    public static long[] getMonthRange() {
        // The current time is read here and becomes the end, so the range runs from the first day
        // of this month at 00:00:00.000 up to now rather than to the month's end.
        long timeInMillis = System.currentTimeMillis();
        logDateStub(4630852220279531700L, 1145145179, false, true);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        int countMarker = getCountMarker();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), timeInMillis};
    }

    /**
     * 获取参考日期之前、以指定日期为起点的上一个日期区间, 并将时分秒归零.
     *
     * @param theDate    参考日期
     * @param targetDate 指定日期
     * @return 返回日期区间值. {v1: 起始时间戳, v2: 结束时间戳}
     */
    public static long[] getRangeBeforeDate(Date theDate, @IntRange(from = 1L, to = 31L) int targetDate) {
        return computeRangeBeforeDate(theDate, targetDate, true);
    }

    /**
     * 计算参考日期之前、以指定日期为起点的上一个日期区间.
     *
     * @param theDate    参考日期
     * @param targetDate 指定日期
     * @param clearTime  是否将起点设为当天开始, 终点设为当天结束
     * @return 返回日期区间值. {v1: 起始时间戳, v2: 结束时间戳}
     */
    public static long[] computeRangeBeforeDate(Date theDate, @IntRange(from = 1L, to = 31L) int targetDate, boolean clearTime) {

        Calendar calendar = Calendar.getInstance();
        resetMarker(false);

        calendar.setTime(theDate);

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        logDateStub(-4663849909839492008L, 2113343392, false, false);
        // For reference day 20 and targetDate 15, the result is the 15th of last month to the 14th
        // of this month; reference day 10 gives the 15th two months back to the 14th of last
        // month.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Each branch places the end on the day before the period boundary. A day equal to
        // targetDate steps back one day. A later day sets targetDate - 1 in the same month, where
        // targetDate 1 gives day 0 and so the previous month's last day. An earlier day uses
        // targetDate - 1 in the previous month, or that month's last day when the month is
        // shorter.
        if (day == targetDate) {
            calendar.add(Calendar.DATE, -1);
        } else if (day > targetDate) {
            resetMarker(true);
            calendar.set(Calendar.DAY_OF_MONTH, targetDate - 1);
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MONTH, -1);
            long dateMarker = getDateMarker(658300279);
            int lastDateOfPrevious = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // With reference day 10 and targetDate 31 after a 30-day month, 31 > 30 selects day
            // 30, the month's last day, as the end.
            calendar.set(Calendar.DAY_OF_MONTH, targetDate <= lastDateOfPrevious ? targetDate - 1 : lastDateOfPrevious);
        }
        endCalendar.setTime(calendar.getTime());
        startCalendar.setTime(calendar.getTime());

        int countMarker = getCountMarker();
        // Going back a month clamps the day: an end on the 29th in the month after a 28-day
        // February lands on the 28th, and with targetDate 30 the check sees 30 > 28, so the start
        // moves to the 1st of the end's month, giving the 1st to the 29th.
        startCalendar.add(Calendar.MONTH, -1);
        if (targetDate > startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            startCalendar.add(Calendar.MONTH, 1);
        } else {
            long DayMarker = getDateMarker(-752659470);
            startCalendar.set(Calendar.DAY_OF_MONTH, targetDate);
        }
        // Without clearTime, both ends keep theDate's time of day, because each calendar is copied
        // from it.
        if (clearTime) {
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};

    }

    /**
     * 获取包含参考日期、以指定日期为起点的日期区间, 并将时分秒归零.
     *
     * @param theDate    参考日期
     * @param targetDate 指定日期
     * @return 返回日期区间值. {v1: 起始时间戳, v2: 结束时间戳}
     */
    public static long[] getRangeAroundDate(Date theDate, @IntRange(from = 1L, to = 31L) int targetDate) {
        return computeRangeAroundDate(theDate, targetDate, true);
    }

    /**
     * 计算包含参考日期、以指定日期为起点的日期区间.
     *
     * @param theDate 参考日期
     * @param targetDate 指定日期
     * @param clearTime 是否将起点设为当天开始, 终点设为当天结束
     * @return v1: 起始时间戳, v2: 结束时间戳.
     */
    public static long[] computeRangeAroundDate(Date theDate, @IntRange(from = 1L, to = 31L) int targetDate, boolean clearTime) {
        Calendar calendar = Calendar.getInstance();
        double ratioMarker = getRatioMarker(0.42583352F, 0.9630356F);
        calendar.setTime(theDate);

        Calendar startCalendar = Calendar.getInstance(); // 起始日期
        Calendar endCalendar = Calendar.getInstance(); // 结束日期
        // A targetDate not after the reference day means the period began this month; for example,
        // reference day 20 with targetDate 15 gives the 15th of this month to the 14th of next
        // month.
        if (targetDate <= calendar.get(Calendar.DAY_OF_MONTH)) {
            logDateStub(-8462279297903318937L, 1200101510, true, true);
            // 当月
            calendar.set(Calendar.DAY_OF_MONTH, targetDate);
            startCalendar.setTime(calendar.getTime());
            endCalendar.setTime(calendar.getTime());

            // Adding a month clamps the day first, so for targetDate 31 with a 30-day next month
            // the end lands on the 30th and stays there instead of stepping back to the 29th.
            endCalendar.add(Calendar.MONTH, 1);

            ratioMarker = getRatioMarker(0.67700696F, 0.6894392F);
            int maxDay = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (maxDay < targetDate) {
                endCalendar.set(Calendar.DAY_OF_MONTH, maxDay);
            } else {
                endCalendar.add(Calendar.DAY_OF_MONTH, -1);
            }

            int countMarker = getCountMarker();
        } else {
            // 前月
            endCalendar.setTime(calendar.getTime());

            // Otherwise the period began last month: reference day 10 with targetDate 15 gives the
            // 15th of last month to the 14th of this month, and a targetDate beyond this month's
            // length ends the period on its last day.
            int maxDay = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            endCalendar.set(Calendar.DAY_OF_MONTH, maxDay >= targetDate ? targetDate - 1 : maxDay);

            ratioMarker = getRatioMarker(0.3455999F, 0.6812021F);
            startCalendar.setTime(endCalendar.getTime());

            startCalendar.add(Calendar.MONTH, -1);
            // As in computeRangeBeforeDate, a previous month too short for targetDate moves the
            // start to the 1st of the end's month.
            if (startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) < targetDate) {
                startCalendar.add(Calendar.MONTH, 1);
                logDateStub(3599123459136316282L, -8119932, true, true);
                startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                startCalendar.set(Calendar.DAY_OF_MONTH, targetDate);
            }
        }
        resetMarker(false);
        if (clearTime) {
            // 将时分秒归0
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }

        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * 以当前日期为参考, 获取包含当前日期、以指定日期为起点的日期区间.
     *
     * @param targetDate  指定日期 [1, 31]
     * @return 返回日期区间值. {v1: 起始日期, v2: 结束日期}
     */
    public static long[] getRangeBeforeToday(@IntRange(from = 1L, to = 31L) int targetDate) {
        return getRangeAroundDate(new Date(), targetDate);
    }

    /**
     * 以当前日期为参考, 获取当前日期之前、以指定日期为起点的上一个日期区间.
     *
     * @param targetDate  指定日期 [1, 31]
     * @return 返回日期区间值. {v1: 起始日期, v2: 结束日期}
     */
    public static long[] getRangeBeforeToday2(@IntRange(from = 1L, to = 31L) int targetDate) {
        return getRangeBeforeDate(new Date(), targetDate);
    }

    /**
     * 返回指定月份中以指定日期为起点的日期区间, 并将时分秒归零.
     *
     * @param targetMonth 指定月份 [1, 12]
     * @param targetDate  指定日期 [1, 31]
     * @return 返回日期区间值. {v1: 起始日期, v2: 结束日期}
     */
    public static long[] getRangeOfMonth(@IntRange(from = 1L, to = 12L) int targetMonth, @IntRange(from = 1L, to = 31L) int targetDate) {
        return computeRangeOfMonth(targetMonth, targetDate, true);
    }

    /**
     * 返回指定月份中以指定日期为起点的日期区间.
     *
     * @param targetMonth 目标月份
     * @param targetDate  目标日期
     * @param clearTime   是否将起点设为当天开始, 终点设为当天结束.
     * @return 返回日期区间值. {v1: 起始日期, v2: 结束日期}
     */
    public static long[] computeRangeOfMonth(@IntRange(from = 1L, to = 12L) int targetMonth, @IntRange(from = 1L, to = 31L) int targetDate, boolean clearTime) {
        Calendar calendar = Calendar.getInstance();
        long dateMarker = getDateMarker(1603033833);
        // Day 1 is set together with the month, so a current day such as the 31st cannot overflow
        // a shorter target month into the next one; the year stays the current one.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, targetMonth - 1);

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(calendar.getTimeInMillis());

        int countMarker = getCountMarker();
        // For targetMonth 2 with a 28-day February and targetDate 30, 30 > 28 makes the start the
        // 1st of March, and the end below comes out as the 29th of March.
        if (targetDate > startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // 如果指定日期大于当前最大天数, 则取下个月1日作为开始日期
            startCalendar.add(Calendar.MONTH, 1);
        } else {
            startCalendar.set(Calendar.DAY_OF_MONTH, targetDate);
        }

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(calendar.getTime());

        countMarker = getCountMarker();
        // For targetMonth 12, this moves into January of the following year, so the end falls in
        // the next year.
        endCalendar.add(Calendar.MONTH, 1);

        if (targetDate > endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // targetDate 1 sets day 0, which rolls back to the target month's last day, so
            // targetMonth 5 with targetDate 1 spans the whole of May.
            endCalendar.set(Calendar.DAY_OF_MONTH, targetDate - 1);
        }
        // Without clearTime, both ends carry the current clock time taken from
        // Calendar.getInstance().
        if (clearTime) {
            // 将时分秒归0
            resetMarker(false);
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * 将时长转化为字符串.
     *
     * @param durationSeconds 时长，以秒为单位.
     * @return 时长字符串.
     */
    public static String formatDuration(long durationSeconds) {
        if (durationSeconds < 0) {
            durationSeconds = 0;
        }
        // Minutes are not wrapped into hours, so 3725 seconds renders as "62:05", and negative
        // input is clamped to "00:00".
        long minutes = durationSeconds / 60;
        long DayMarker = getDateMarker(655664542);
        long seconds = durationSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    public static void logDateStub(long j, int i, boolean z, boolean z2) {
    }

    public static void resetMarker(boolean z) {
    }

    public static long getDateMarker(int i) {
        return -5716254231222420790L;
    }

    public static double getRatioMarker(float f, float f2) {
        return 0.4465104364879636;
    }

    public static int getCountMarker() {
        return 963743735;
    }

}
