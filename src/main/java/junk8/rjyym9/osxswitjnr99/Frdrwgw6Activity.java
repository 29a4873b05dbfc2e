/*
 * Shows one screen from a fixed layout. mixLevels, readRatio and isInRange return constants,
 * pauseTimer and warmUp are empty, and onCreate calls mixLevels first.
 */
package junk8.rjyym9.osxswitjnr99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Frdrwgw6Activity extends Activity {

    public static float mixLevels(boolean z, float f, float f1) {
    return 0.12636292F;
}
public static float readRatio(String s) {
    return 0.69573945F;
}
/**
 * Reports false for every input value.
 */
public static boolean isInRange(float f) {
    return false;
}
public static void pauseTimer() {
}
public static void warmUp() {
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
mixLevels(true,0.66023684F,0.55899686F);
setContentView(R.layout.junk8_rjyym9_osxswitjnr99_activity_frdrwgw6);
}

}
