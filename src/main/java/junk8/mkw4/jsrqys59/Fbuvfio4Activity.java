/*
 * Shows one screen from a fixed layout. hashKey and scaleValue return constants whatever their
 * arguments, and applyUpdate and logEvent have empty bodies.
 */
package junk8.mkw4.jsrqys59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Fbuvfio4Activity extends Activity {

    public static long hashKey(int i, long l, String s) {
    return 8082850568012907346L;
}
public static float scaleValue(double f, float f1) {
    return 0.38537836F;
}
public static void applyUpdate(String s, double f, boolean z) {
}
public static void logEvent(double f, String s) {
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
// hashKey touches no view state, so running it before setContentView changes nothing that is
// shown.
hashKey(-1962202929,-597383605270705592L,"mnuld");
setContentView(R.layout.junk8_mkw4_jsrqys59_activity_fbuvfio4);
}

}
