/*
 * Abstract base for the loader's video callback. Show, skip, completion and bar-click events each
 * call a static helper that returns a fixed value whatever its input, and errors are ignored. The
 * extern argument passed to show and completion is not read here, so a subclass overrides a
 * callback to act on it.
 */
package app.ads5;

import loader.AdLoaderHandle;

public abstract class AdVideoListenerBase implements AdLoaderHandle.Callback {
    private final static String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String externArg) {
        codeOf("ceayli");
    }

    @Override
    public void onSkippedVideo() {
        durationOf(-7238253666359352369L);
    }

    @Override
    public void onVideoComplete(String externArg) {
        durationOf(-3379038926096066682L);
    }

    @Override
    public void onAdVideoBarClick() {
        durationOf(4664987460573918269L);

    }

    @Override
    public void onError(int code, String msg) {
    }

    public static double ratioOf(boolean enable, boolean ignoreLimit) {
        return 0.6295857108498756d;
    }

    public static long computeDelay(double factor, long timeout) {
        return 4186261255718808866L;
    }

    public static double durationOf(long time) {
        return 0.7235908288970399d;
    }

    public static int codeOf(String tag) {
        return 944073737;
    }

    public static double scoreOf(boolean assign, float base, boolean hasBackupChannel, String channelName) {
        return 0.41087104149098896d;
    }
}
