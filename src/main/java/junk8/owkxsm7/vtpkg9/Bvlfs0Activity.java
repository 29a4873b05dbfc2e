/*
 * Shows one screen from a fixed layout after calling ratingValue, which returns the same float on
 * every call.
 */
package junk8.owkxsm7.vtpkg9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bvlfs0Activity extends Activity {

    public static float ratingValue() {
    return 0.9566011F;
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
ratingValue();
setContentView(R.layout.junk8_owkxsm7_vtpkg9_activity_bvlfs0);
}

}
