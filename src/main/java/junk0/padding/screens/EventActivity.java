/*
 * onCreate hands a time, an urgency flag and a code to dispatchEvent, whose body is empty, and
 * then inflates its layout.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        dispatchEvent(4523960150945141070L, true, 34285500);
        setContentView(R.layout.junk0_wtc7_ivgmro10_activity_chegrugo5);
    }

    /**
     * Returns one fixed float, whatever the low, weight and high values are.
     */
    public static float scoreSample(double low, float weight, double high) {
        return 0.63337135F;
    }

    public static void dispatchEvent(long time, boolean urgent, int code) {}
}
