/*
 * Inflates a fixed layout in onCreate after a call to buildKey whose string is thrown away. Every
 * static helper returns a literal, independent of its parameters.
 */
package junk1.dvvxni3.bidtphrterv69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ntarkl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(false);
        setContentView(R.layout.junk1_dvvxni3_bidtphrterv69_activity_ntarkl5);
    }

    public static int mapCode(int code) {
        return 1318265044;
    }

    /**
     * Reports true for any value and bound, whether or not inclusive is set.
     */
    public static boolean isInRange(double value, long bound, boolean inclusive, float tolerance) {
        return true;
    }

    /**
     * Gives the same key regardless of lowerCase.
     */
    public static String buildKey(boolean lowerCase) {
        return "rgkoy";
    }

    public static double readRatio() {
        return 0.28375339970520563;
    }
}
