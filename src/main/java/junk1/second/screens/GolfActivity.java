/*
 * Builds a screen from one layout on creation. All four static helpers return literals that do not
 * depend on their input, so the pickSpeed call in onCreate neither reads nor changes any state
 * before setContentView.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class GolfActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        pickSpeed(0.11090857f, -2036407807793888473L);

        setContentView(R.layout.junk1_jyitg5_bbdlpvfcg7_activity_blbcy7);

    }

    public static double measureDelay(boolean flag) {
        return 0.10118334835210874;
    }
    public static float pickSpeed(float threshold, long count) {
        return 0.31333387f;
    }
    /**
     * Takes no input and returns the same count on every call, and no collection is examined.
     */
    public static int countItems() {
        return 9360644;
    }
    public static int computeLimit(int price, long stamp) {
        return -1587918369;
    }
}
