/*
 * Shows one screen from a fixed layout. offsetAmount, tickStamp and weightOf each return a
 * constant regardless of arguments, and onCreate calls weightOf before the layout.
 */
package junk8.owkxsm7.vtpkg9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Tkhxifr2Activity extends Activity {

    public static double offsetAmount(long l, float f) {
    return 0.10036218770609318;
}
public static long tickStamp(boolean z) {
    return 1263445825482320932L;
}
public static double weightOf(float f, String s, int i) {
    return 0.02015217923734558;
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
weightOf(0.65916926F,"qntijfalfw",-1030269387);
setContentView(R.layout.junk8_owkxsm7_vtpkg9_activity_tkhxifr2);
}

}
