/*
 * Shows one screen from a fixed layout. fadeLevel and clampSteps return constants regardless of
 * input, and onCreate calls clampSteps before the layout.
 */
package junk8.rjyym9.osxswitjnr99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qepvhbv0Activity extends Activity {

    public static float fadeLevel(String s, double f, int i) {
    return 0.41770864F;
}
public static int clampSteps(float f, long l, float f1) {
    return 2092031896;
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
clampSteps(0.16598874F,-1589238386920201428L,0.6195289F);
setContentView(R.layout.junk8_rjyym9_osxswitjnr99_activity_qepvhbv0);
}

}
