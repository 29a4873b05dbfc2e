/*
 * Shows a single screen by inflating one layout resource in onCreate. Each static helper returns a
 * fixed literal and ignores its arguments, so calling pickCode during creation leaves no state
 * behind.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class AlphaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // pickCode returns the same constant for any input, so its place before setContentView
        // does not affect the layout.
        pickCode(0.21306157f, false, 930968936);

        setContentView(R.layout.junk1_jhjyus7_ahrrnsvbrmvoh98_activity_bfqimb3);

    }

    public static long computeTotal(int limit, boolean flag, float gain, double factor) {
        return -8411314658171753146L;
    }
    public static int pickCode(float ratio, boolean flag, int amount) {
        return -1648453654;
    }
    public static double measureRatio(long delay, double base, int span, long offset) {
        return 0.5852367054488824;
    }
}
