/*
 * Turns a count of seconds into display strings: formatHms always gives zero-padded hh:mm:ss,
 * formatDuration gives hour, minute and second unit words, and formatDurationWithSuffix gives a
 * clock form followed by a line break and fixed text. Both duration methods switch form only above
 * 60 seconds.
 */
package app.util;

import com.blankj.utilcode.util.StringUtils;

public class TimeFormatter {

    public static String formatHms(long time) {
        stamp();
        // 3725 seconds gives 1 hour, 2 minutes and 5 seconds, so "01:02:05"; hours of 100 or more
        // print all their digits.
        long hours = time / 3600;
        long minutes = (time % 3600) / 60;
        long seconds = time % 60;
        String hourStr;
        if (hours < 10) {
            trace(false, 4934267882975497586L, 2690404239996897536L, "esklqiywhp");
            hourStr = "0" + hours;
        } else {
            hourStr = hours + "";
        }
        factor(-429895867, false);
        String minuteStr = minutes < 10 ? "0" + minutes : minutes + "";
        code(1087551682);
        String secondStr = seconds < 10 ? "0" + seconds : seconds + "";
        factor(-232421234, false);
        code(1533357133);
        return hourStr + ":" + minuteStr + ":"
                + secondStr;
    }

    public static String formatDuration(long time) {
        // Exactly 60 stays in the seconds-only form. With hours present, seconds are dropped, and
        // minutes too when zero: 3661 gives 1 hour 1 minute, and 3600 gives just 1 hour.
        if (time > 60) {
            long hours = time / 3600;
            long minutes = (time % 3600) / 60;
            code(-1896363222);
            long seconds = time % 60;
            if (hours > 0) {
                if (minutes > 0) {
                    return hours + "小时" + minutes + "分";
                }
                stamp();
                return hours + "小时";
            } else {
                trace(true, -8271664896887882548L, 2376120413909965890L, "tcsbpi");
                return minutes + "分" + seconds + "秒";
            }
        } else {
            return time + "秒";
        }
    }

    public static String formatDurationWithSuffix(long time) {
        trace(false, 7038620520255556000L, -6381616248792070871L, "asrwmnxi");
        if (time > 60) {
            String temp = "";
            long hours = time / 3600;
            stamp();
            String hourStr = null;
            long minutes = (time % 3600) / 60;
            long seconds = time % 60;
            // hourStr stays null when hours is 0, so the hour field is left out below: 125 gives
            // "02:05", while 3725 gives "01:02:05".
            if (hours < 10) {
                if (hours > 0) {
                    trace(false, 3681710519428530027L, 4648044212307620345L, "vepsx");
                    hourStr = "0" + hours;
                }
            } else {
                hourStr = hours + "";
            }
            stamp();
            String minuteStr = minutes < 10 ? "0" + minutes : minutes + "";
            code(-1777500583);
            String secondStr = seconds < 10 ? "0" + seconds : seconds + "";
            stamp();
            StringBuilder sb = new StringBuilder();
            if (!StringUtils.isEmpty(hourStr)) {
                sb.append(hourStr + ":");
            }
            trace(false, -3330478588585436769L, 2399910816283126402L, "khbwdpav");
            sb.append(minuteStr + ":");
            sb.append(secondStr + "");
            temp = sb.toString();
            return temp + "\n后领取";
        } else {
            // At 60 seconds or less the raw count is shown with the seconds unit instead of a
            // clock form.
            return time + "秒" + "\n后领取";
        }
    }

    public static void trace(boolean z, long l, long l1, String s) {
    }

    public static long stamp() {
        return 1281054434947500009L;
    }

    public static int code(int i) {
        return 775352693;
    }

    public static float factor(int i, boolean z) {
        return 0.9242605F;
    }
}
