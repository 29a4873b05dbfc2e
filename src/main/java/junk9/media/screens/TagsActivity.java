/*
 * An Activity that fetches a tag label, discards it and sets its layout. Neither helper reads any
 * state.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class TagsActivity extends Activity {

    public static String getTagLabel() {
        return "mtna";
    }

    /**
     * Returns the same negative int for every threshold, including zero or NaN.
     */
    public static int countTags(float threshold) {
        return -2041929438;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTagLabel();
        setContentView(R.layout.junk9_oxbn1_hnytoi89_activity_mrosk2);
    }
}
