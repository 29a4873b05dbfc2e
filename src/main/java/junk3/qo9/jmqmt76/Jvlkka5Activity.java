/*
 * Shows a fixed layout on creation. applyOffset has an empty body, so the offset passed before
 * setContentView is not applied, and scaleFactor and offsetValue each return a constant.
 */
package junk3.qo9.jmqmt76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jvlkka5Activity extends Activity {
    public static float scaleFactor(boolean flag, float actor, long ticks) { return 0.15464604F; }
    public static double offsetValue() { return 0.4937143161219345; }
    public static void applyOffset(double offset, boolean pulse) {}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applyOffset(0.7520818790902749, true);
        setContentView(R.layout.junk3_qo9_jmqmt76_activity_jvlkka5);
    }
}
