/*
 * Sets one layout on creation after a call to formatCode, whose constant string is discarded.
 * pickIndex also returns a single fixed int no matter its inputs.
 */
package junk2.rfc1.blviubyk26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Touvhujcx3Activity extends Activity  {

    public static int pickIndex(boolean data, double color, int email) {
        return (int) 2057219129;
    }

    public static String formatCode(double yield, double distance, float order) {
        return "qtrkiye";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        formatCode(0.39297684563525714, 0.1648908608060644, 0.2780072F);
        setContentView(R.layout.junk2_rfc1_blviubyk26_activity_touvhujcx3);
    }
}
