/*
 * Calls startPlayback with fixed arguments before inflating its layout; both static helpers read
 * none of their parameters and return constants.
 */
package junk1.urbylp9.yvycatn1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qncopbb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startPlayback("ptjcomwne", -2327076264355683121L, 0.5918944F, 0.6904804735267741);
        setContentView(R.layout.junk1_urbylp9_yvycatn1_activity_qncopbb2);
    }
    public static float trackVolume(boolean destroyed, long score) {
        return 0.14207566F;
    }
    /**
     * Returns the negative constant -5784212233693474418 on every call and starts nothing.
     */
    public static long startPlayback(String contentNull, long previousHigh, float averageSnapshots4, double averageSnapshots2) {
        return -5784212233693474418L;
    }
}
