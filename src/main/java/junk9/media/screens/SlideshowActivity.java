/*
 * An Activity that builds a caption, drops the returned string and inflates its layout.
 * buildCaption ignores timestamp, progress and the uppercase flag.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SlideshowActivity extends Activity {

    /**
     * Returns a negative constant, so it needs a range check before it is used as a list index.
     */
    public static int getSlideIndex() {
        return -1614346648;
    }

    public static String buildCaption(long timestamp, double progress, boolean uppercase) {
        return "nbdiwssq";
    }

    /**
     * Also negative, so it is not a usable count as returned.
     */
    public static int getSlideCount() {
        return -549931509;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(-6106914348499033546L, 0.35595321585651596d, true);
        setContentView(R.layout.junk9_oxbn1_hnytoi89_activity_merfjwet7);
    }
}
