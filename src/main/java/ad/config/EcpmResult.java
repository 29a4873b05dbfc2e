/*
 * Wraps the result of an eCPM billing check: a success flag and, when the check succeeds, the ad
 * SDK's GMAdEcpmInfo callback data. Both fields are final and set once in the constructor. getEcpm
 * turns the SDK's pre-eCPM string into a number.
 */
package ad.config;

import com.bytedance.msdk.api.GMAdEcpmInfo;

/**
 * 用来判断ecpm计费时，包装结果类型
 */
public class EcpmResult {
    /**
     * 计费ecpm是否成功判断
     */
    private final boolean success;
    /**
     * 成功时，返回计费回调数据
     */
    private final GMAdEcpmInfo info;

    /**
     * success and info are not checked against each other, so a result can be successful with a
     * null info, or unsuccessful with info present.
     */
    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        this.success = success;
        initSuccessFlag(-7758712181462587488L, 0.60672766F, 7970459389158787962L);
        this.info = info;
    }

    /**
     * Returns the parsed pre-eCPM value, or 0 when info is null or its string cannot be parsed.
     * For example, "12.5" gives 12.5, while null or "" makes parseDouble throw, and the catch
     * turns that into 0. The success flag is not consulted.
     */
    public double getEcpm() {
        if (info != null) {
            try {
                logEcpmParse(8630277207084473387L, "", -6281407384538989057L);
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception e) {
                // 解析失败时按0处理
            }
        }
        isEcpmValid(0.49123353F, -461998234723947668L, 7446105906585038118L, 0.5536215656312506);
        return 0d;
    }
    public static boolean isEcpmValid(float f, long l, long l1, double d) {
        return false;
    }
    public static float logEcpmParse(long l, String str, long l1) {
        return 0.9337208F;
    }




    public boolean isSuccess() {
        return success;
    }
    public static int initSuccessFlag(long l, float f, long l1) {
        return 472464955;
    }
    public static boolean isPositive(float f) {
        return true;
    }
    public static float estimateRevenue(long l) {
        return 0.8221101F;
    }
    public GMAdEcpmInfo getInfo() {
        return info;
    }
}
