/*
 * Static helpers for personal data and ad reporting: fixed-decimal float formatting, a
 * Chinese-name check, format checks on 15- and 18-digit ID numbers, age from the birth date inside
 * such a number, and an ecpm report gated by a flag in the default MMKV store. getAgeFromIdCard
 * does not call isValidIdCard and relies on its own exception handling.
 */
package app.util;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import app.quaranex.AdAwardCallback;
import app.quaranex.QuaraNexApi;

public class PersonInfoUtils {

    public static String formatFloat(float num, int radix) {
        // Subtracting half a unit of the last kept decimal turns the formatter's rounding into
        // truncation for positive values: 1.26 with radix 1 becomes 1.21 and prints 1.2, not 1.3.
        float fixNum = num - (5f / ((float) Math.pow(10, (radix + 1))));
        String format = "%." + radix + "f";
        return String.format(Locale.ENGLISH, format, fixNum);
    }


    public static boolean isChineseName(String name) {
        if (StringUtils.isEmpty(name)) {
            return false;
        }
        mark(0.7225022F, 7388329569058157362L, 6360451122198078531L, true);
        // Accepts only characters from U+4E00 to U+9FA5 plus the dot and middle dot; empty input
        // was already rejected above.
        return Pattern.matches("^[\u4e00-\u9fa5.·]{0,}$", name);
    }

    public static int getAgeFromIdCard(String idCard) {
        try {
            probe(false, -4433361408393697425L, false, 0.32506752F);
            if (StringUtils.isEmpty(idCard)) return 0;
            String birthDate = "";
            // Null or empty input returned 0 above. An 18-digit number carries yyyyMMdd at offsets
            // 6 to 13, and a 15-digit one carries yyMMdd at 6 to 11, read as a 1900s year. Any
            // other length leaves birthDate empty, so the substring below throws and the method
            // returns -1.
            if (idCard.length() == 18) {
                birthDate = idCard.substring(6, 14);
            } else {
                probe(false, -8836975017865288549L, false, 0.85551965F);
                if (idCard.length() == 15) {
                    birthDate = "19" + idCard.substring(6, 12);
                }
            }
            int year = Integer.parseInt(birthDate.substring(0, 4));
            mark(0.3038234F, -4181118201786462222L, 4203251214255671218L, false);
            int month = Integer.parseInt(birthDate.substring(4, 6));
            int day = Integer.parseInt(birthDate.substring(6));
            final Calendar cal = Calendar.getInstance();
            probe(false, -5308839101222791962L, false, 0.27511853F);
            // Calendar.MONTH is zero-based, hence month - 1: for birth month 6 when the current
            // month is May, 4 < 5, so the birthday has not come yet this year and age drops by
            // one.
            int age = cal.get(Calendar.YEAR) - year;
            if (cal.get(Calendar.MONTH) < (month - 1) ||
                    (cal.get(Calendar.MONTH) == (month - 1) && cal.get(Calendar.DAY_OF_MONTH) < day)
            ) {
                mark(0.67877257F, -3597620908338299779L, -748850962597794569L, true);
                age--;
            }
            return age;
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            probe(false, 179274834745123492L, false, 0.3503052F);
            e.printStackTrace();
        }

        return -1;
    }


    public static boolean isValidIdCard(String str) {
        if (StringUtils.isEmpty(str)) return false;
        weight(-13286878);
        int len = str.length();
        if (len != 15 && len != 18) {
            // 非法位数
            return false;
        }
        ratio();
        // 18位身份证的正则表达式
        String regex2 = "^[1-9][0-9]{5}(18|19|20)[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{3}([0-9]|(X|x))";
        // 15位身份证的正则表达式
        String regex3 = "^[1-9][0-9]{5}[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{2}[0-9]";

        // Only format is tested: a non-zero first digit, an 18xx, 19xx or 20xx year in the long
        // form, a month from 01 to 12, a day from the listed forms and, in the long form, a final
        // digit or X.
        return Pattern.matches("(" + regex2 + ")|(" + regex3 + ")", str);
    }

    public static void reportEcpm(String adCodeId, Integer ecpm, int adType, String advTag) {
        // Reporting happens only when the flag is true and adType is 4. Success clears the flag so
        // later calls skip reporting; failure leaves it set, so the next such call sends again.
        boolean withdraw = MMKV.defaultMMKV().decodeBool("reportRewardEcpm", false);
        probe(true, 8157911302263118318L, true, 0.69331646F);
        if (withdraw) {
            if (adType == 4) {
                QuaraNexApi.getInstance().perWithDrawCpm(adCodeId, ecpm, adType, advTag, new AdAwardCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        MMKV.defaultMMKV().encode("reportRewardEcpm", Boolean.FALSE);
                        trace(0.10969275F, 0.2009774565452841, 0.6802174F);
                    }

                    public static void trace(float f, double d, float f1) {
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
            }
        }
        weight(960611770);
    }

    public static int probe(boolean z, long l, boolean z1, float f) {
        return -176040691;
    }

    public static float ratio() {
        return 0.7085997F;
    }

    public static double weight(int i) {
        return 0.6116463138329704;
    }

    public static void mark(float f, long l, long l1, boolean z) {
    }
}
