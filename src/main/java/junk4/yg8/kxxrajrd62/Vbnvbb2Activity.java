package junk4.yg8.kxxrajrd62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vbnvbb2Activity extends Activity {
    /**
     * Returns the same negative index for all inputs, so callers indexing with it would go out of
     * range.
     */
    public static int computeStyleIndex(double opacity, float precision, boolean demoMode, long previewTime) {
        return -370608845;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is dropped before the layout loads.
        computeStyleIndex(0.5082653659581157, 0.97560877F, true, -1336350814235050366L);
        setContentView(R.layout.junk4_yg8_kxxrajrd62_activity_vbnvbb2);
    }

}
