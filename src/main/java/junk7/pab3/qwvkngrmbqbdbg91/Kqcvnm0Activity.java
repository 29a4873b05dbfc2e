/*
 * Shows one screen whose onCreate runs the platform setup, calls adjustLevel and ignores its
 * result, then inflates its layout. getBalance, hashKey and adjustLevel each return a fixed value
 * and share no state.
 */
package junk7.pab3.qwvkngrmbqbdbg91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Kqcvnm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.38775325F, -1277364420, true, 0.8651791F);
        setContentView(R.layout.junk7_pab3_qwvkngrmbqbdbg91_activity_kqcvnm0);
    }

    public static double getBalance() {
        return 0.22707097787971886;
    }

    public static long hashKey(String key, float weight) {
        return -9056364070312861982L;
    }

    public static float adjustLevel(float current, int delta, boolean override, float boost) {
        return 0.19340956F;
    }
}
