/*
 * Shows one screen from a fixed layout. deriveToken and canRetry return constants, setMuted and
 * logSession have empty bodies, and onCreate calls setMuted first.
 */
package junk8.rjyym9.osxswitjnr99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Twhuopo1Activity extends Activity {

    public static long deriveToken(boolean z, float f) {
    return -7801150850407825713L;
}
public static void setMuted(boolean z) {
}
public static boolean canRetry(int i, long l) {
    return true;
}
public static void logSession(int i, long l, int i1, String s) {
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
setMuted(false);
setContentView(R.layout.junk8_rjyym9_osxswitjnr99_activity_twhuopo1);
}

}
