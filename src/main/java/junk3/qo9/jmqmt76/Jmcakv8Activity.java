/*
 * Shows a fixed layout on creation. loadName has an empty body, so the name passed first is not
 * loaded or kept, and the two other helpers return constants.
 */
package junk3.qo9.jmqmt76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jmcakv8Activity extends Activity {
    public static void loadName(String name) {}
    public static String defaultName() { return "arijfm"; }
    public static float ratioOf(long ticks, String label, long offset) { return 0.7520394F; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        loadName("vcy");
        setContentView(R.layout.junk3_qo9_jmqmt76_activity_jmcakv8);
    }
}
