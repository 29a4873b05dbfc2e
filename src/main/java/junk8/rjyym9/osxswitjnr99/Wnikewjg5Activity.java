/*
 * Shows one screen from a fixed layout. isSafe and shiftPhase return constants, pushFrame and
 * stepBack are empty, and onCreate calls shiftPhase after the layout is set.
 */
package junk8.rjyym9.osxswitjnr99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wnikewjg5Activity extends Activity {

    public static boolean isSafe(String s) {
    return false;
}
public static float shiftPhase(long l, boolean z) {
    return 0.014205515F;
}
public static void pushFrame(float f, double f1, long l) {
}
public static void stepBack(double f, int i, int i1, double f1) {
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
setContentView(R.layout.junk8_rjyym9_osxswitjnr99_activity_wnikewjg5);
shiftPhase(-2114882881586996809L,false);
}

}
