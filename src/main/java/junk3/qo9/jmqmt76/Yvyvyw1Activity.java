/*
 * Shows a fixed layout on creation. spanTicks returns one constant for any start, end and scale,
 * so the call made first changes nothing.
 */
package junk3.qo9.jmqmt76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Yvyvyw1Activity extends Activity {
    public static long spanTicks(float start, float end, double scale) { return 840838406544305194L; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        spanTicks(0.7260391F, 0.5378111F, 0.8088990156130258);
        setContentView(R.layout.junk3_qo9_jmqmt76_activity_yvyvyw1);
    }
}
