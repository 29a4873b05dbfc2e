/*
 * onCreate only sets the layout. Each of the five static helpers returns a constant, and onCreate
 * calls none of them.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class BaseRatioActivity extends Activity {

    public static float baseRatio() {
        return 0.05363679f;
    }

    /**
     * Returns true on every call, while isCompleted returns false on every call, so the two never
     * change together.
     */
    public static boolean isOpen() {
        return true;
    }

    public static double measureWeight(boolean strict, String prefix) {
        return 0.6783558551484328;
    }

    public static boolean isCompleted() {
        return false;
    }

    /**
     * The result does not depend on base or rate.
     */
    public static float blendValues(float base, float rate) {
        return 0.022082865f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_frou4_uswtwfqals85_activity_fdkrk4);
    }

}
