/*
 * Displays one fixed layout when created: onCreate only runs the base setup and then sets the
 * content view. The static helpers each return a constant and do not look at their arguments.
 */
package junk2.hwuhds8.pbxvpv15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mddvn1Activity extends Activity {
    public static boolean inspectBounds(String str, float f, float f2, float f3) { return true; }
    public static String makeSignature(long value, float f, long value2, double d) { return "jwgipbvie"; }
    public static boolean hasPermission() { return true; }
    public static int pickIndex(boolean flag, boolean flag2, String str) { return -1643295186; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hwuhds8_pbxvpv15_activity_mddvn1);
    }
}
