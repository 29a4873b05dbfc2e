/*
 * Sets one layout after calling computeExportRatio, whose result is discarded. That method returns
 * a single constant regardless of speed, latitude or scene, so the call has no visible effect.
 */
package junk2.vwgoqu0.imdwucejhsayfk75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Juyupiq6Activity extends Activity  {

    public static double computeExportRatio(double speed, int latitude, String scene) {
        return (double) (0.924062992695583);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeExportRatio(0.786340475127211, 612773909, "doqwfxsw");
        setContentView(R.layout.junk2_vwgoqu0_imdwucejhsayfk75_activity_juyupiq6);
    }
}
