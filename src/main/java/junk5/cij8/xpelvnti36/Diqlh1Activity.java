/*
 * Sets the activity's layout in onCreate, then calls configure with constant arguments. configure
 * has an empty body, so the call changes nothing.
 */
package junk5.cij8.xpelvnti36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Diqlh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cij8_xpelvnti36_activity_diqlh1);

        configure( -2538660475737610911L, "pqttonpco", false);
    }

    /**
     * Returns false for any arguments, zero or NaN included.
     */
    public static boolean checkEnabled(int intValue, long longValue, double doubleValue ) {
        return false;
    }

    public static void configure(long longValue, String text, boolean flag) {}

}
