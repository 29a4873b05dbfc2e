/*
 * Shows one screen from a fixed layout. sampleGain, bias and joinTokens return constants for any
 * input, flushBuffer is empty, and onCreate calls sampleGain before setting the layout.
 */
package junk8.owkxsm7.vtpkg9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Kwqmios5Activity extends Activity {

    public static float sampleGain(int i, double f, float f1, boolean z) {
    return 0.7349438F;
}
public static double bias(boolean z) {
    return 0.3215523490494766;
}
public static void flushBuffer() {
}
public static String joinTokens(String s, boolean z, String s1) {
    return "digspxsuhj";
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
sampleGain(-840310383,0.8472422784473601,0.8895111F,false);
setContentView(R.layout.junk8_owkxsm7_vtpkg9_activity_kwqmios5);
}

}
