/*
 * Inflates a fixed layout when the activity is created. All three static helpers return constants,
 * so indexFor gives the same int whatever seed and speed are passed, and the call before
 * setContentView changes no state.
 */
package junk3.nmnfln1.olcepcuildrouk73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Fdikgxf5Activity extends Activity {
    public static double varianceOf(long stamp, double ratio, boolean useScene, long span) { return 0.5810308100510037; }
    public static int indexFor(int seed, float speed) { return 75082071; }
    public static double normalizeWeight(long total, int count, float base) { return 0.3963876068840493; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexFor(990749329, 0.892342F);
        setContentView(R.layout.junk3_nmnfln1_olcepcuildrouk73_activity_fdikgxf5);
    }
}
