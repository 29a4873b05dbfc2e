/*
 * Shows one screen from a fixed layout. labelFor, checkLimit, spinRate and rankOf return
 * constants, runBatch is empty, and onCreate calls spinRate before setting the layout.
 */
package junk8.mkw4.jsrqys59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Xgjde7Activity extends Activity {

    public static String labelFor(double f, long l) {
    return "hgoll";
}
public static boolean checkLimit(int i, long l, boolean z) {
    return true;
}
public static void runBatch(boolean z, float f, boolean z2) {
}
/**
 * Takes no input and yields the same rate on every call.
 */
public static double spinRate() {
    return 0.09233972891575581;
}
public static int rankOf(long l, int i, String s) {
    return 1423147626;
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
spinRate();
setContentView(R.layout.junk8_mkw4_jsrqys59_activity_xgjde7);
}

}
