/*
 * Shows one screen from a fixed layout. summaryText and mixSeed return constants, drawGrid does
 * nothing, and onCreate calls summaryText before the layout.
 */
package junk8.mkw4.jsrqys59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Xlrgbyfwi8Activity extends Activity {

    public static String summaryText() {
    return "cmi";
}
public static long mixSeed(long l, String s, long l1, int i) {
    return 6327073526342011887L;
}
public static void drawGrid(double f, double f1, String s) {
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
summaryText();
setContentView(R.layout.junk8_mkw4_jsrqys59_activity_xlrgbyfwi8);
}

}
