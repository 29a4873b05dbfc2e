package junk5.dp2.lnngskxnodtjs25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Iyauc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dp2_lnngskxnodtjs25_activity_iyauc7);
    }

    /**
     * Returns 0.37903464f for any double and any text, null included.
     */
    public static float computeLimit(String text, double doubleValue) {
        return 0.37903464f;
    }

}
