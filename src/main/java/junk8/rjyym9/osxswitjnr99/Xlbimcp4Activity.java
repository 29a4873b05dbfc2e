/*
 * Shows one screen from a fixed layout. pickIndex, bannerText and hashSeed return constants for
 * any arguments, resetView is empty, and onCreate calls hashSeed before setting the layout.
 */
package junk8.rjyym9.osxswitjnr99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Xlbimcp4Activity extends Activity {

    public static int pickIndex(float f, double f1) {
    return 589828292;
}
public static void resetView() {
}
public static String bannerText(float f, boolean z, int i) {
    return "tpdmrix";
}
public static long hashSeed(String s, int i) {
    return 4795535877150442490L;
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
hashSeed("fwgcb",608858359);
setContentView(R.layout.junk8_rjyym9_osxswitjnr99_activity_xlbimcp4);
}

}
