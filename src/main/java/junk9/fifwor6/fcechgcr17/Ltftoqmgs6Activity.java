/*
 * Activity that inflates its layout and then calls blendAmount, throwing away the value;
 * recordTime and updateState return at once, and the float helpers return fixed values.
 */
package junk9.fifwor6.fcechgcr17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ltftoqmgs6Activity extends Activity {

    public static float adjustLevel(String tag, float factor, int index) {
        return 0.5552804f;
    }

    public static void recordTime(long moment) {
        return;
    }

    /**
     * Gives 0.06939322f for every mix of flag, active, factor and seed, and reads or writes no
     * state.
     */
    public static float blendAmount(boolean flag, boolean active, float factor, long seed) {
        return 0.06939322f;
    }

    public static void updateState(boolean active) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fifwor6_fcechgcr17_activity_ltftoqmgs6);
        blendAmount(false, true, 0.5091129f, 4860879164087652988L);
    }
}
