/*
 * Activity that runs checkMatch on a fixed code, factor and limit, ignores the boolean, and then
 * inflates its layout; the other helpers return constants, and clearBuffer returns at once.
 */
package junk9.onf5.pvurlde0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Elwwnbmn0Activity extends Activity {

    public static String formatName(double level, int count) {
        return "xvds";
    }

    public static void clearBuffer(long index, float factor) {
        return;
    }

    /**
     * Reports true for every code, factor and limit, including a null code, because no argument is
     * examined.
     */
    public static boolean checkMatch(String code, double factor, long limit) {
        return true;
    }

    public static float scoreSample(int mode, long value, long offset) {
        return 0.004383564f;
    }

    public static double averageWeight(boolean enabled, double offset) {
        return 0.7405489162215572;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkMatch("shoqs", 0.6842006217878025, -8371149619175856659L);
        setContentView(R.layout.junk9_onf5_pvurlde0_activity_elwwnbmn0);
    }
}
