package junk5.dp2.lnngskxnodtjs25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ogerj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dp2_lnngskxnodtjs25_activity_ogerj8);

        getCode();
    }

    public static String getCode() {
        return "obv";
    }

    public static boolean isVisible() {
        return false;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void applyStyle(int intValue, float floatValue, boolean flag) {}

}
