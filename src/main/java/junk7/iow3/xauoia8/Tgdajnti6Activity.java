/*
 * Shows one screen whose onCreate runs the platform setup, inflates its layout, then calls getZoom
 * and ignores the float. The static helpers keep no state and return constants whatever they are
 * passed.
 */
package junk7.iow3.xauoia8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Tgdajnti6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iow3_xauoia8_activity_tgdajnti6);
        getZoom("sgcshgttx");
    }

    public static int computeLevel(double duration, long offset, int tier, double threshold) {
        return 320630838;
    }

    public static float getZoom(String name) {
        return 0.6302843F;
    }

    public static boolean checkRoute(String tag, double radius) {
        return true;
    }
}
