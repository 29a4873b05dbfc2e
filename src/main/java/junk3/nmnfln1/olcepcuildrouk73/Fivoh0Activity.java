/*
 * Shows a fixed layout on creation. startStamp, headerText and fadeAlpha each return a constant,
 * and the startStamp call before setContentView keeps no value and alters nothing.
 */
package junk3.nmnfln1.olcepcuildrouk73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Fivoh0Activity extends Activity {
    public static long startStamp() { return 7539109923443361175L; }
    public static String headerText() { return "wpxyab"; }
    public static float fadeAlpha(long ticks, int phase) { return 0.22802448F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startStamp();
        setContentView(R.layout.junk3_nmnfln1_olcepcuildrouk73_activity_fivoh0);
    }
}
