/*
 * Shows one screen from a fixed layout after calling quantize, which returns the same int for any
 * double.
 */
package junk8.owkxsm7.vtpkg9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Pqhus4Activity extends Activity {

    public static int quantize(double f) {
    return -674484662;
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
quantize(0.2425630553739334);
setContentView(R.layout.junk8_owkxsm7_vtpkg9_activity_pqhus4);
}

}
