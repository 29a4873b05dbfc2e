/*
 * Shows one screen from a fixed layout. hasOverlap always returns true and cellIndex a fixed int,
 * and onCreate calls hasOverlap first.
 */
package junk8.rjyym9.osxswitjnr99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Pkmxlhjtb2Activity extends Activity {

    public static boolean hasOverlap(int i, int i1) {
    return true;
}
public static int cellIndex(double f, int i) {
    return -1240307318;
}
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
hasOverlap(-277627620,1044059896);
setContentView(R.layout.junk8_rjyym9_osxswitjnr99_activity_pkmxlhjtb2);
}

}
