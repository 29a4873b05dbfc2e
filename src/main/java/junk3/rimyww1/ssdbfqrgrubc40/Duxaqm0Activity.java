/*
 * Shows a single layout, where setScale and updateBounds have empty bodies and the int helpers
 * return constants, so nothing they receive is stored.
 */
package junk3.rimyww1.ssdbfqrgrubc40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Duxaqm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Executes before the layout is set, and the index it returns is not used.
        pickColorIndex(false, 0.7315362F, 0.7685111342184497);
        setContentView(R.layout.junk3_rimyww1_ssdbfqrgrubc40_activity_duxaqm0);
    }
    public static void setScale(float f) {
    }
    public static int pickColorIndex(boolean is, float f, double d) {
        return 876656268;
    }
    public static int mapIndex(int i) {
        return 736487209;
    }
    public static void updateBounds(float f, float f2) {
    }
}
