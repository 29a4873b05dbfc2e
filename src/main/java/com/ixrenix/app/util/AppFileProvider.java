/*
 * Subclasses FileProvider unchanged; resetConfig does nothing and getScaleFactor returns a fixed
 * value whatever its arguments.
 */
package com.ixrenix.app.util;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static void resetConfig(float bg, double a, String TAG, boolean nh) {
    }

    public static float getScaleFactor(boolean anim, boolean fp) {
        return 0.9346684f;
    }
}
