/*
 * Displays one fixed layout when created. The content view is set first and isInRange is called
 * afterwards; isInRange reads none of its arguments, so the call order does not change its result.
 */
package junk2.hwuhds8.pbxvpv15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Cuwjuqf5Activity extends Activity {
    public static double parseScore(String str) { return 0.05386873427727712; }
    public static boolean isInRange(float f, long value, long value2) { return true; }
    public static String renderText(long value, float f, double d, String str) { return "ffx"; }
    public static void logStep(int i, float f, String str, int i2) { return; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hwuhds8_pbxvpv15_activity_cuwjuqf5);
        boolean inRange = isInRange(0.9897496F, -8614168807524892459L, -3944815582503894819L);
    }
}
