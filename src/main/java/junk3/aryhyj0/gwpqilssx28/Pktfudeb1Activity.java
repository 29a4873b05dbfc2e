package junk3.aryhyj0.gwpqilssx28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Pktfudeb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk3_aryhyj0_gwpqilssx28_activity_pktfudeb1);
    }

    /**
     * Fixed ratio, independent of any input.
     */
    public static double readRatio() {
        return 0.218596060153458;
    }

    /**
     * Returns 1507563067 on every call; the class holds no items or state.
     */
    public static int countItems() {
        return 1507563067;
    }
}
