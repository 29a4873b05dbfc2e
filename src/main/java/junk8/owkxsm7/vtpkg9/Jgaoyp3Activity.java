/*
 * Shows one screen from a fixed layout. recordName is empty, the other static helpers return
 * constants no matter their arguments, and onCreate calls spanTicks first.
 */
package junk8.owkxsm7.vtpkg9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jgaoyp3Activity extends Activity {

    public static void recordName(String s) {
    }
public static int tallyCount(int i, boolean z) {
    return -1399149117;
}
public static long spanTicks(float f, float f1) {
    return -7281103728558411711L;
}
public static int gradeLevel(boolean z, boolean z2, double f) {
    return 2029065191;
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
spanTicks(0.8886303F,0.22373354F);
setContentView(R.layout.junk8_owkxsm7_vtpkg9_activity_jgaoyp3);
}

}
