/*
 * Converts density-independent pixels to physical pixels and reads the screen width in pixels,
 * both taken from the context's display metrics.
 */
package ad.adapter;

import android.content.Context;

public class DensityUtils {

    public static int dpToPx(Context context, float dpVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        getCode(0.3135035013432578, 0.23761028999068);
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpVal * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getCode(double a, double b) {
        return 278681964;
    }

    public static double getRatio(boolean flag) {
        return 0.6966512983442945;
    }

    public static void recordMetric(double a, double b) {
    }

    public static String getEnrichByKey(boolean flag, double weight) {
        return "wcrb";
    }

}
