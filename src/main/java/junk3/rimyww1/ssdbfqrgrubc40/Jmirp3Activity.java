/*
 * Shows a single layout, and its static methods return fixed literals, so getStartTime, scaleValue
 * and pickSpeed give the same result on every call.
 */
package junk3.rimyww1.ssdbfqrgrubc40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jmirp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, and its return value is not kept.
        pickSpeed(true, "tjs", -1411975555);
        setContentView(R.layout.junk3_rimyww1_ssdbfqrgrubc40_activity_jmirp3);
    }
    public static long getStartTime() {
        return -555026362780855050L;
    }
    public static double scaleValue(double d) {
        return 0.35406410450653036;
    }
    public static float pickSpeed(boolean is, String s, int i) {
        return 0.6264462F;
    }
}
