/*
 * Shows one screen from a fixed layout. normalizeValue, sensorGain and computeBucket return
 * constants whatever they are passed, and onCreate calls computeBucket before setting the layout.
 */
package junk8.rjyym9.osxswitjnr99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Nowtjk3Activity extends Activity {

    public static double normalizeValue(float f) {
    return 0.5671824291753849;
}
public static float sensorGain(long l, double f, boolean z) {
    return 0.9529234F;
}
public static int computeBucket(long l, int i, float f, int i1) {
    return -2026087674;
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
computeBucket(-3887933086231543374L,1692446657,0.363109F,-1174305414);
setContentView(R.layout.junk8_rjyym9_osxswitjnr99_activity_nowtjk3);
}

}
