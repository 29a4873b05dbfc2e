package junk3.aryhyj0.gwpqilssx28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lcnivfmfb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveFlag(false);
        setContentView(R.layout.junk3_aryhyj0_gwpqilssx28_activity_lcnivfmfb7);
    }

    /**
     * Returns false for both true and false input.
     */
    public static boolean resolveFlag(boolean flag) {
        return false;
    }
}
