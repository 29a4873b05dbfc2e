package junk4.wqqlj1.ljlfy13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qqgjcfkfp2Activity extends Activity {
    /**
     * Returns a fixed strength regardless of the name or flags, including a null name.
     */
    public static double computeFilterStrength(String filterName, boolean str, boolean temperble) {
        return 0.14915967108987316;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wqqlj1_ljlfy13_activity_qqgjcfkfp2);
        // Its result is dropped after the layout is already shown.
        computeFilterStrength("kyddx", true, false);
    }

}
