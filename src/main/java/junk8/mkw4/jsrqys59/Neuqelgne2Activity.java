/*
 * Shows one screen from a fixed layout. ratioFor and measureSpan return constants regardless of
 * input, and resetCounters, called first in onCreate, has an empty body.
 */
package junk8.mkw4.jsrqys59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Neuqelgne2Activity extends Activity {

    public static double ratioFor(float f, long l) {
    return 0.20931354179038897;
}
public static long measureSpan(int i, long l, float f, String s) {
    return 3516872385452331920L;
}
public static void resetCounters(long l, int i, boolean z) {
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
resetCounters(1949310560975519997L,1648334548,true);
setContentView(R.layout.junk8_mkw4_jsrqys59_activity_neuqelgne2);
}

}
