package junk5.dp2.lnngskxnodtjs25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Oeatn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dp2_lnngskxnodtjs25_activity_oeatn2);

        getKey( -1781844310, "xbu", "dyyw", -2068076984810854130L);
    }

    public static String getKey(int intValue, String text, String secondText, long longValue) {
        return "hprlbq";
    }

    /**
     * Returns false even when both strings are equal or null, because neither is compared.
     */
    public static boolean checkPair(String text, String secondText) {
        return false;
    }

}
