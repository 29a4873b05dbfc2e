/*
 * Shows one screen from a fixed layout. Both static checks return false for any argument, and
 * onCreate calls isValidKey before the layout.
 */
package junk8.rjyym9.osxswitjnr99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Kntdkj7Activity extends Activity {

    public static boolean isOverLimit(float f) {
    return false;
}
public static boolean isValidKey(String s) {
    return false;
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
isValidKey("cposr");
setContentView(R.layout.junk8_rjyym9_osxswitjnr99_activity_kntdkj7);
}

}
