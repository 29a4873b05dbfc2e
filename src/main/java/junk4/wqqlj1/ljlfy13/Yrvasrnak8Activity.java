package junk4.wqqlj1.ljlfy13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Yrvasrnak8Activity extends Activity {
    /**
     * Returns a fixed ratio that no caller stores.
     */
    public static float getAlbumRatio() {
        return 0.16720182F;
    }

    /**
     * Has no body, so any timestamp is accepted.
     */
    public static void markAlbumSeen(long timestamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is dropped before setContentView.
        getAlbumRatio();
        setContentView(R.layout.junk4_wqqlj1_ljlfy13_activity_yrvasrnak8);
    }

}
