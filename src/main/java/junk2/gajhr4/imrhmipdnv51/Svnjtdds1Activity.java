/*
 * Displays one fixed layout when created; onCreate calls scaleRatio after the base setup and
 * before inflating the layout.
 */
package junk2.gajhr4.imrhmipdnv51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Svnjtdds1Activity extends Activity {
    public static boolean validateMode(boolean flag, int i) { return true; }
    /**
     * Returns the same ratio for any flag and value.
     */
    public static double scaleRatio(boolean flag, long value) { return 0.746047913458118; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double ratio = scaleRatio(true, 7229557911306354247L);
                setContentView(R.layout.junk2_gajhr4_imrhmipdnv51_activity_svnjtdds1);
    }
}
