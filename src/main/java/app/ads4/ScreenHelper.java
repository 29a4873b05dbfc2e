package app.ads4;

import android.view.WindowManager;

import app.ads3.BoolCallback;

/**
 * Window helpers for the home screen.
 */
public class ScreenHelper {

    /**
     * Keeps the screen on while the window shows and tells the callback whether the window is
     * already secure (FLAG_SECURE).
     */
    public static void wakeScreen(WindowManager.LayoutParams params, BoolCallback callback) {
        params.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        if (callback != null) {
            callback.onResult((params.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        }
    }

    /**
     * Prepares an ad container: its ad may draw outside its own bounds (shadows, badges).
     */
    public static void setupView(android.view.ViewGroup container) {
        if (container != null) {
            container.setClipChildren(false);
            container.setClipToPadding(false);
        }
    }
}
