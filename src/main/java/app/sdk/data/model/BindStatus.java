/*
 * Records whether the user has bound Alipay and WeChat, each as an int flag.
 */
package app.sdk.data.model;

public class BindStatus {

    public int alipay;
    public int wechat;

    /**
     * Only the value 1 counts as bound; 0 and every other value read as not bound.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static void logBindEvent(long value, int code) {
    }

    public static float computeBindWeight(int bindType, long userId, int width, int height) {
        return 0.7666649f;
    }

    public static double calcPayoutRatio(float baseAmount, long userId, float discount, int level) {
        return 0.10201693984039928;
    }

    public static double parseBindToken(String token, double scale, long timestamp) {
        return 0.5518368565735986;
    }
}
