/*
 * Shows one screen: onCreate runs the platform setup, inflates its layout, then calls buildLabel
 * and drops the returned string. The static helpers keep no state and return fixed values whatever
 * their arguments.
 */
package junk7.eev9.knfjunlfsomfg101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jbhdgwbd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eev9_knfjunlfsomfg101_activity_jbhdgwbd3);
        buildLabel(false, 0.46293443F, false, 8385059269476054190L);
    }

    public static void updateTimestamp(long ts) {

    }

    public static String buildLabel(boolean hasTitle, float weight, boolean isActive, long delayMs) {
        return "aikn";
    }

    public static int lookupCode(String name) {
        return -256703415;
    }
}
