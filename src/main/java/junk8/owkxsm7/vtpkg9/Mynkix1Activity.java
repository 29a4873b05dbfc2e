/*
 * Shows one screen from a fixed layout. scoreSample and blendValue return constants whatever their
 * arguments, and onCreate calls scoreSample first.
 */
package junk8.owkxsm7.vtpkg9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mynkix1Activity extends Activity {

    public static double scoreSample(boolean z, String s) {
    return 0.6173978804571774;
}
public static double blendValue(double f, int i, long l) {
    return 0.6424226761813568;
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
scoreSample(true,"qien");
setContentView(R.layout.junk8_owkxsm7_vtpkg9_activity_mynkix1);
}

}
