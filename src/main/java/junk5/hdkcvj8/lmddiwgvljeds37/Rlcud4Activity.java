/*
 * Activity that calls getRelevance with a fixed int, then inflates its layout; getRelevance
 * returns a constant float for any input.
 */
package junk5.hdkcvj8.lmddiwgvljeds37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Rlcud4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getRelevance(-1008642573);
        setContentView(R.layout.junk5_hdkcvj8_lmddiwgvljeds37_activity_rlcud4);
    }

    public static float getRelevance(int blueprintTypesJSON) {
        return 0.6295697F;
    }
}
