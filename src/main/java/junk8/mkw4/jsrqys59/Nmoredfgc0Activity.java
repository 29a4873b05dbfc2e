/*
 * Shows one screen from a fixed layout. titleText and countItems return constants, and syncRemote
 * and clearCache do nothing; onCreate calls clearCache before the layout is set.
 */
package junk8.mkw4.jsrqys59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Nmoredfgc0Activity extends Activity {

    public static String titleText() {
    return "rwwggddesw";
}
public static int countItems(float f, long l, int i, float f1) {
    return 2030670944;
}
public static void syncRemote(long l, long l1, boolean z) {
}
public static void clearCache() {
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
clearCache();
setContentView(R.layout.junk8_mkw4_jsrqys59_activity_nmoredfgc0);
}

}
