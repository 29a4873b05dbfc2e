/*
 * Shows one screen: onCreate runs the platform setup, calls the static trackEvent helper, then
 * inflates its layout. The class holds no fields, and each static helper ignores its arguments and
 * either returns a constant or does nothing.
 */
package junk7.eev9.knfjunlfsomfg101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dbegd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("dcn", false, -196203679289539393L);
        setContentView(R.layout.junk7_eev9_knfjunlfsomfg101_activity_dbegd2);
    }

    public static double scaleFactor(float baseValue) {
        return 0.3219162605998419;
    }

    public static void resetState() {

    }

    public static void trackEvent(String label, boolean toggle, long stamp) {

    }

    public static double baseRatio() {
        return 0.4645716386390304;
    }
}
