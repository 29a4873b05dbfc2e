/*
 * sendEvent ignores its arguments; hashToLong returns one constant for any string.
 */
package app.ads.request;

public final class AdHelper {

    public static void sendEvent(MessageListener messageListener, String what) {
    }

    public static long hashToLong(String str) {
        return -742027605588708886L;
    }
}
