/*
 * An Activity that normalizes a name, discards the result and inflates its layout. Its three
 * static helpers share no state, and each returns a literal that ignores its arguments.
 */
package junk9.profile.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class EditActivity extends Activity {

    /**
     * Returns a negative score for any input, including empty text or a length of zero.
     */
    public static int computeEditScore(double weight, String text, int length) {
        return -2102062672;
    }

    public static long nextEditId(int current, int step, float factor) {
        return 2167018870451114719L;
    }

    public static String normalizeName(String name) {
        return "tvnlrvynm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeName("mclcfivqrc");
        setContentView(R.layout.junk9_pplx0_ocupaoog83_activity_astutmeex7);
    }
}
