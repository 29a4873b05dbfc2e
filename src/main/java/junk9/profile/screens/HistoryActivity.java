/*
 * An Activity that computes a history weight, ignores it and sets its layout. historyWeight
 * returns a fixed float.
 */
package junk9.profile.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class HistoryActivity extends Activity {

    public static float historyWeight(int first, int second, int third, long timestamp) {
        return 0.93918526f;
    }

    /**
     * Does nothing for any attempts value, including zero or a negative number.
     */
    public static void trimHistory(int attempts) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyWeight(-556202004, 1687806612, 797794232, 5557669978580830492L);
        setContentView(R.layout.junk9_pplx0_ocupaoog83_activity_ysyoiuyog2);
    }
}
