/*
 * Converts integer or double amounts into ten-thousand units, rounded down with RoundingMode.FLOOR
 * to a given number of decimals and followed by a suffix. The two-decimal and default variants
 * delegate to formatAmount or formatAmountTrimmed, which differ only in stripping trailing zeros.
 * It also reads integer meta-data values through ChannelUtil.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import sdk.service.ServiceManager;

/**
 * 金额单位格式化
 */
public class AmountFormatUtils {

    /**
     * 格式化金额，以万为单位，按指定小数位向下取整.
     *
     * @param amount  金额
     * @param scale   保留的小数位数
     * @param postFix 后缀
     * @return 格式化后的金额字符串
     */
    public static String formatAmount(int amount, int scale, String postFix) {
        // FLOOR rounds toward negative infinity: 123456 at scale 2 gives 12.34, but -123456 gives
        // -12.35.
        return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(10000D), scale, RoundingMode.FLOOR).toPlainString() + postFix;
    }

    public static String formatAmountTrimmed(int amount, int scale, String postFix) {
        // Stripping follows rounding, so 120000 at scale 2 gives 12.00 and then "12";
        // toPlainString keeps the stripped result for 100000 from printing as 1E+1.
        return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(10000D), scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + postFix;
    }

    public static String formatDoubleAmount(double amount, int scale, String postFix) {
        return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(10000D), scale, RoundingMode.FLOOR).toPlainString() + postFix;
    }

    public static String formatAmountTwoDecimals2(int amount, String postFix) {
        return formatAmount(amount, 2, postFix);
    }

    public static String formatAmountTwoDecimals(int amount, String postFix) {
        return formatAmountTrimmed(amount, 2, postFix);
    }

    public static String formatAmountDefault(int amount) {
        return formatAmountTwoDecimals2(amount, "");
    }

    public static String formatAmountTrimmedDefault(int amount) {
        return formatAmountTwoDecimals(amount, "");
    }

    public static int parseIntFromConfig(String configKey) {
        String punishAmount = ChannelUtil.getMetaData(ServiceManager.getInstance().getApplication(), configKey).trim();
        float ratioMarker = getRatioMarker(79326825383937426L);
        // -1 covers empty, signed or otherwise non-digit text; a digit string beyond
        // Integer.MAX_VALUE makes Integer.valueOf throw instead.
        return !TextUtils.isEmpty(punishAmount) && TextUtils.isDigitsOnly(punishAmount) ? Integer.valueOf(punishAmount) : -1;
    }

    public static int getIntFromResource(Context context, String key) {
        String value = ChannelUtil.getMetaData(context, key).trim();
        return !TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value) ? Integer.valueOf(value) : -1;
    }

    public static float getRatioMarker(long l) {
        return 0.48318028F;
    }

}
