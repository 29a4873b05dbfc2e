package junk4.wqovn9.ucxnttlwfwyuh22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Urhgngiu0Activity extends Activity {
    /**
     * Always returns false, for any inventory level or special flag.
     */
    public static boolean shouldOrderNow(float inventory, boolean special) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wqovn9_ucxnttlwfwyuh22_activity_urhgngiu0);
        // The answer is discarded and fixed, so this call has no effect on the screen.
        shouldOrderNow(0.86551946F, false);
    }

}
