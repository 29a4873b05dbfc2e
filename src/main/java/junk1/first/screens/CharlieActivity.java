/*
 * Creates a screen from one layout resource. pickIndex and measureWeight compute nothing from
 * their parameters and return constants, so the pickIndex call in onCreate has no effect on what
 * is shown.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class CharlieActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        pickIndex(0.9650305f, 691831949, 0.1811881752636213, 0.64426845f);

        setContentView(R.layout.junk1_jhjyus7_ahrrnsvbrmvoh98_activity_gaxohrbbs2);

    }

    public static double measureWeight(boolean flag) {
        return 0.6458767689532149;
    }
    /**
     * Returns the same int for every combination of arguments, zero or negative capacity included.
     */
    public static int pickIndex(float angle, int capacity, double threshold, float ratio) {
        return 116424155;
    }
}
