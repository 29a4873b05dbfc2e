package junk5.dp2.lnngskxnodtjs25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bdvelydm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLevel();
        setContentView(R.layout.junk5_dp2_lnngskxnodtjs25_activity_bdvelydm1);
    }

    /**
     * Takes no input and always returns 0.5288376f.
     */
    public static float computeLevel() {
        return 0.5288376f;
    }

}
