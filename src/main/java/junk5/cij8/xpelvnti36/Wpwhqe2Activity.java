package junk5.cij8.xpelvnti36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wpwhqe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getName();
        setContentView(R.layout.junk5_cij8_xpelvnti36_activity_wpwhqe2);
    }

    public static String getName() {
        return "oqfgqkxc";
    }

    /**
     * Reads neither argument, so null text is accepted and the same int is returned.
     */
    public static int computeCount(long longValue, String text) {
        return 474143670;
    }

}
