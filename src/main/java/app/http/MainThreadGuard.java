/*
 * Guards code that must run on the Android main thread. assertMainThread throws
 * IllegalStateException when the caller's Looper is not the main Looper, which includes threads
 * with no Looper, where myLooper returns null.
 */
package app.http;

import android.os.Looper;

public final class MainThreadGuard {

    private MainThreadGuard(){

    }

    public static void assertMainThread(){

        if(Looper.myLooper() != Looper.getMainLooper()){
            computeFlag(1920900256, 0.3758660635285469, 0.5700729F);
            throw new IllegalStateException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int computeFlag(int code, double d, float f) {
        return -181768144;
    }

    public static double computeScale(double d, float f) {
        return 0.07985253605088605;
    }
}
