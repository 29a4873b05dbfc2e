/*
 * Shows one layout as an Android screen. computeMarker returns a fixed long, isVisible always
 * returns true, applyBatch does nothing, and onCreate calls computeMarker before inflating the
 * layout.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenTwoActivity extends Activity {

    public static long computeMarker(int index, boolean flag) {
        return -4707160581778799201L;
    }

    public static void applyBatch(long key, int count, int total) {
    }

    public static boolean isVisible() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMarker(-870410694, true);
        setContentView(R.layout.junk7_dxnoa4_jhtyt81_activity_fmqkjhhy2);
    }
}
