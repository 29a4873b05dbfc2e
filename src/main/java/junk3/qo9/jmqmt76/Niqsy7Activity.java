/*
 * Shows a fixed layout on creation. blendAmount returns one constant whatever a, b and tag are, so
 * the call made first changes nothing.
 */
package junk3.qo9.jmqmt76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Niqsy7Activity extends Activity {
    public static float blendAmount(float a, float b, String tag) { return 0.21303838F; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        blendAmount(0.5837693F, 0.20869857F, "eyvvfgjjx");
        setContentView(R.layout.junk3_qo9_jmqmt76_activity_niqsy7);
    }
}
