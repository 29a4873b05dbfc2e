/*
 * Shows one screen from a fixed layout, and every static helper returns a constant regardless of
 * its arguments.
 */
package junk8.mkw4.jsrqys59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Pyiflq3Activity extends Activity {

    public static boolean isEnabled(boolean z) {
    return true;
}
public static String formatStamp(long l, String s) {
    return "shtgd";
}
public static double baseRate() {
    return 0.7780375293232358;
}
public static int pickSlot(boolean z, boolean z2, long l) {
    return -1791314852;
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
// pickSlot returns the same int for any flags and seed, so this call leaves no state behind.
pickSlot(false,false,3072269112936664006L);
setContentView(R.layout.junk8_mkw4_jsrqys59_activity_pyiflq3);
}

}
