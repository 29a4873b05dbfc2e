/*
 * Android screen that calls computeHash and then inflates its layout. No hashing happens:
 * computeHash returns one fixed long for any base and seed, and isActive returns false for every
 * idx.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class HashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned here is discarded, and neither argument influences it.
        computeHash(0.07168090458946408, "bmgmhymcly");
        setContentView(R.layout.junk9_dhy8_nxdew71_activity_vlyvgg0);
    }

    public static long computeHash(double base, String seed) {
        return -54811870783638226L;
    }

    public static boolean isActive(int idx) {
        return false;
    }
}
