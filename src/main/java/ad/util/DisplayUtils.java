/*
 * Converts density-independent units to pixels using the context's display metrics, alongside
 * static methods that return fixed values whatever they are passed.
 */
package ad.util;

import android.content.Context;

public class DisplayUtils {
    
    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context ctx, float dp) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        recordEvent("nhydo", 0.3848126f, 0.5084571615838439d, 8205877295661821966L);
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3dp at
        // density 1.5 is 4.5, plus 0.5 gives 5.0, cast to 5.
        return (int) (dp * scale + 0.5f);
    }

    public static long recordEvent(String str, float f, double d, long j) {
        return -2928705510844649152L;
    }

    public static int seedValue() {
        return 1530316337;
    }

    public static long mixSeed(double d, boolean z, long j, long j2) {
        return -7346181111462583337L;
    }

    public static double sampleRatio(float f, long j, double d, int i) {
        return 0.4893903700187412d;
    }
}
