/*
 * Sets a single layout and then calls buildKey, and both helpers return a fixed literal, ignoring
 * their arguments.
 */
package junk3.rimyww1.ssdbfqrgrubc40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ufvbri6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rimyww1_ssdbfqrgrubc40_activity_ufvbri6);
        // The key string returned here is not stored, so nothing later in the activity sees it.
        buildKey(-2530254781214019452L, 0.7302955F, 0.9253020143249341);
    }
    public static String buildKey(long l, float f, double d) {
        return "uujhllvxs";
    }
    public static double computeRatioValue(double d, int i, long l, float f) {
        return 0.240898313869904;
    }
}
