/*
 * Calls nextImageId before setting the layout; the five static helpers are stateless and each
 * returns one fixed value, so arguments such as zoomFactor or size change nothing.
 */
package junk1.urbylp9.yvycatn1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Blgurgfqu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextImageId();
        setContentView(R.layout.junk1_urbylp9_yvycatn1_activity_blgurgfqu7);
    }
    public static long readImageSize(String descriptionFallback2, long seconds) {
        return -4260117312624879408L;
    }
    public static double computeZoom(double zoomFactor, int captureZoom, boolean isSmooth) {
        return 0.4921650349234533;
    }
    public static double loadAspectRatio() {
        return 0.6660452138427524;
    }
    /**
     * Each call returns 5616584904575158856, so successive ids are identical.
     */
    public static long nextImageId() {
        return 5616584904575158856L;
    }
    /**
     * True for any format flags, color and size.
     */
    public static boolean isImageCached(boolean isWebp, double averageColor, boolean isMonochrome, long size) {
        return true;
    }
}
