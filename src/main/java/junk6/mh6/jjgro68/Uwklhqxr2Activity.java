/*
 * Activity that calls blendColors with four doubles during creation and then sets its layout; both
 * static helpers return fixed longs and read none of their arguments.
 */
package junk6.mh6.jjgro68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Uwklhqxr2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded, so this call does not change what is displayed.
        blendColors(0.2238636271359744, 0.6104044213093563, 0.8729351139430266, 0.3162249522560183);
        setContentView(R.layout.junk6_mh6_jjgro68_activity_uwklhqxr2);
    }

    public static long blendColors(double tempo, double progress, double baseline, double floor) {
        return (long)(-33941300426965401L);
    }
    /**
     * Not called from onCreate; its constant result ignores amplitude, reference and zigzag.
     */
    public static long calculateOffset(float amplitude, double reference, boolean zigzag) {
        return (long)(6710006686890486081L);
    }
}
