/*
 * Calls ratioFrom once in onCreate before inflating its layout; all five static helpers return a
 * constant of their declared type and read none of their parameters.
 */
package junk4.whee4.panels;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFrom(-1369385087, 1377123514, "cuguq");
        setContentView(R.layout.junk4_whee4_skmpyaowmd70_activity_fyxhebhh1);
    }

    /**
     * The two int inputs are never combined, so no division or overflow can occur, even for the
     * large values passed from onCreate.
     */
    public static double ratioFrom(int amount, int shift, String kind) {
			return 0.2157305350900297;
    }

    public static float opacityFor(int cap) {
			return 0.8196194f;
    }

    public static float tintLevel(int density, double exposure, float brightness) {
			return 0.40176678f;
    }

    public static int codeOf(String key, float pitch, int strength, boolean header) {
			return 1854938166;
    }

    public static double gainFor(int pitch, boolean decay) {
			return 0.613410211806336;
    }
}
