/*
 * Shows one screen from a fixed layout. Each static helper ignores its arguments and returns a
 * constant, and onCreate calls isReady after the layout is set.
 */
package junk8.mkw4.jsrqys59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ehihojo1Activity extends Activity {

    public static boolean isReady(int i, float f) {
    return true;
}
public static long computeChecksum(int i, String s, float f, double f1) {
    return 2137422660724564882L;
}
public static String buildTag(long l) {
    return "xbs";
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
setContentView(R.layout.junk8_mkw4_jsrqys59_activity_ehihojo1);
isReady(-1614522500,0.019697845F);
}

}
