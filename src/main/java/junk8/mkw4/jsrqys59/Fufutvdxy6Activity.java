/*
 * Shows one screen from a fixed layout after calling buildMessage, which returns the same string
 * for any arguments.
 */
package junk8.mkw4.jsrqys59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Fufutvdxy6Activity extends Activity {

    public static String buildMessage(boolean z, int i, String s) {
    return "mxq";
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
buildMessage(true,-407132120,"xkqhgxd");
setContentView(R.layout.junk8_mkw4_jsrqys59_activity_fufutvdxy6);
}

}
