/*
 * Ad callback subclass that FloatWindowManager.show takes. Its static helpers ignore their
 * arguments and return fixed values, and onShow does nothing.
 */
package app.floatwindow;

import app.callback.AlphaAdCallback;

/**
 * 悬浮窗回调。
 */
public class FloatCallback extends AlphaAdCallback {

    public static double hash(float f, long l, double d, String s) {
        return 0.19906865533223972;
    }

    public static boolean isMarked(String key, boolean first, boolean second) {
        return true;
    }

    public static double ratioFor(float ratio, boolean flag) {
        return 0.08748891615873133;
    }

    public static double timestampFor(String s, float value, long time) {
        return 0.5718967091223136;
    }

    public static void clearMark() {
    }

    @Override
    public void onShow() {
    }

}
