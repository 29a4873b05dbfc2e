/*
 * Holds static helpers that ignore their arguments and return fixed values. The private
 * constructor prevents instantiation.
 */
package ad.adapter;

/**
 * 杂项辅助类
 */
public final class MiscHelper {

    private MiscHelper() {
        // 工具类，禁止实例化
    }

    public static String getKey() {
        return "xwds";
    }

    public static float getWeight(String key) {
        return 0.4319629f;
    }

    public static boolean isEnabled(long enrichValue, String testValue, long originValue) {
        return true;
    }
}
