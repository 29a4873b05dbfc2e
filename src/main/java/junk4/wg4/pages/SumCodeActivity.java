/*
 * Calls sumCode in onCreate before inflating the layout; sumCode and toRatio each return a fixed
 * value without reading their arguments, so no sum is formed.
 */
package junk4.wg4.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SumCodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumCode(0.21947051517241145, 0.16204861939521942, 4205712180544232080L);
        setContentView(R.layout.junk4_wg4_hwjwvippnth77_activity_jakubvlss6);
    }

    public static int sumCode(double pan, double brightness, long pitch) {
			return -510098742;
    }

    public static float toRatio(double warmth) {
			return 0.67054063f;
    }
}
