/*
 * Shows one screen from a fixed layout. weightFor and parseCode return constants whatever they are
 * given, showNotice has an empty body, and onCreate calls weightFor first.
 */
package junk8.mkw4.jsrqys59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Pmbpcrf5Activity extends Activity {

    public static double weightFor(int i, long l) {
    return 0.7957258232103152;
}
public static void showNotice(float f, String s, boolean z) {
}
public static int parseCode(String s) {
    return -1537265619;
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
weightFor(2013544909,-8274178707119294234L);
setContentView(R.layout.junk8_mkw4_jsrqys59_activity_pmbpcrf5);
}

}
