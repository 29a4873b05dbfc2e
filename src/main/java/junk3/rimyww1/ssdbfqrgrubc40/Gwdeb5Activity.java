/*
 * Displays one layout and afterwards calls measureScore, and both static helpers return fixed
 * literals regardless of what they are given.
 */
package junk3.rimyww1.ssdbfqrgrubc40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Gwdeb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rimyww1_ssdbfqrgrubc40_activity_gwdeb5);
        // The returned float is discarded, so this call does not change the activity.
        measureScore(0.4837215814817796, 1491556268, "mxhk", -6629978522858421126L);
    }
    public static float measureScore(double d, int i, String s, long l) {
        return 0.0039271116F;
    }
    public static long computeTotal(int i, long l, String s) {
        return 3479604819982124524L;
    }
}
