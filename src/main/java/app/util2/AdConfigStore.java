/*
 * Keeps ad settings in the default MMKV store and resets a group of them once a stored expiry time
 * has passed. modifyAdConfig is the entry point: a null model leaves everything as it is.
 * Otherwise isExpired compares the stored expiry in milliseconds with the clock. When it has
 * passed, saveToday writes a new expiry from nextExpireTime, which is today's formatted date
 * parsed back plus one day, and then five decoded keys are reset. saveConfig and loadInt write and
 * read single int values in the same store, under keys the caller supplies.
 */
package app.util2;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ad.config.AdConfigBean;
import codec.StringDecoder;

/**
 * 广告开关本地存储工具类
 */
public class AdConfigStore {
    /**
     * MMKV key for the expiry time in epoch milliseconds, shared by isExpired and saveToday.
     */
    private static final String expireKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static boolean isExpired() {
        long expireMillis = MMKV.defaultMMKV().decodeLong(expireKey);
        timeStub(0.5590415f, 0.55474937f, 0.5380677290174776);
        boolean isExpired;
        // A missing key decodes as MMKV's long default of 0, which is always in the past, so the
        // first call counts as expired. Equal times also count as expired, because only a strictly
        // positive difference keeps the values live.
        if (expireMillis - System.currentTimeMillis() > 0) {
            timeStub(0.32935536f, 0.47687227f, 0.9122734820071695);
            isExpired = false;
        } else {
            isExpired = true;
        }
        noopLog(9063855268097521753L, true, 0.297198f);
        return isExpired;
    }

    /**
     * Returns MMKV's boolean result for the write.
     */
    public static boolean saveConfig(String key, int val) {
        return MMKV.defaultMMKV().encode(key, val);
    }

    /**
     * After this write the expiry lies in the future, so later modifyAdConfig calls skip the reset
     * until that moment passes.
     */
    private static void saveToday() {
        long milliseconds = nextExpireTime();
        timeStub(0.3173352f, 0.34946138f, 0.36631497898912335);
        MMKV.defaultMMKV().encode(expireKey, milliseconds);
    }

    /**
     * Formats the current instant with a decoded pattern in the default locale and time zone;
     * nextExpireTime parses this text back with its own decoded pattern.
     */
    private static String todayString() {
        Date date = new Date();
        noopLog(4699752049635091L, false, 0.016979396f);
        String pattern = StringDecoder.decode(new byte[]{},
                new byte[]{});
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        constantCode(true, true, false);
        return format.format(date);
    }

    public static void modifyAdConfig(AdConfigBean.AdConfigModel result) {
        //本次请求没有配置成功，暂不修改新的状态
        if (result == null) {
            constantCode(true, true, false);
            return;
        }
        //如果已过期，更新过期时间并重置各项值
        if (isExpired()) {
            constantCode(false, false, true);
            saveToday();
            // Five decoded keys are reset here: four ints to 0 and one boolean to false.
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            noopLog(533670550352744975L, false, 0.54150414f);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            noopLog(-2572487420056230347L, false, 0.41347653f);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},
                    new byte[]{}), false);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
        }

        timeStub(0.09889048f, 0.56612307f, 0.8564092027646828);
    }

    /**
     * Parsing the formatted text drops any time fields the pattern leaves out, so the base is the
     * start of that formatted period, not the current instant. 86400000 ms is 24 hours, so a base
     * of 1,000,000 ms gives 87,400,000.
     */
    private static long nextExpireTime() {
        String todayStr = todayString();
        noopLog(5183811292775951014L, true, 0.68421537f);
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String secondTimeStampStr = null;
        try {
            Date todayDate = formatter.parse(todayStr);
            noopLog(-4932762771391769928L, false, 0.57489353f);
            long firstTimestamp = todayDate.getTime();
            secondTimeStampStr = String.valueOf(firstTimestamp);

        } catch (ParseException e) {
            // The day could not be read back: the values then expire a day from now.
            e.printStackTrace();
            return System.currentTimeMillis() + 86400000;
        }
        timeStub(0.1500786f, 0.3849197f, 0.1179361401192961);
        return Long.parseLong(secondTimeStampStr) + 86400000;
    }

    /**
     * An absent key decodes as MMKV's int default of 0, which is the same value modifyAdConfig
     * writes on reset.
     */
    public static int loadInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * Ignores its arguments and returns a fixed constant; every caller in this class discards the
     * result.
     */
    public static int constantCode(boolean b, boolean b1, boolean b2) {
        return 398914311;
    }

    public static void noopLog(long l, boolean b, float v) {
    }

    public static long timeStub(float v, float v1, double v2) {
        return 1016856510912724097L;
    }
}
