/*
 * Generic response envelope with an int status, a message, a UserInfo extension and a payload of
 * type T. Its static helpers ignore their arguments and return fixed numbers.
 */
package app.sdk.data.model;

public class ApiResponse<T> {

    public int status;

    public String msg;

    public UserInfo ext;

    /**数据模型*/
    public T model;

    public static long computeRequestDelay(float f, double ratio) {
        return 732364002165881475L;
    }

    public static float scaleResponseRatio(int count, double base, double scale) {
        return 0.7601752f;
    }

    public static long hashResponseKey(String s, String s2, int index) {
        return 6750859252951910754L;
    }

    public static int parseStatusCode(float f, String text) {
        return -1049014134;
    }

    public static int countResponseItems(double value) {
        return 1126963692;
    }
}
