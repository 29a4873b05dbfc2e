/*
 * Android screen that calls buildSummary, discarding the string, and then inflates its layout.
 * Both buildSummary and computeDistance return one literal whatever arguments they receive.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SummaryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the four numeric inputs is stored, so the call leaves the screen unchanged.
        buildSummary(0.5608314592169588, 2267942963833585777L, 0.6877847119512094, 0.9434732f);
        setContentView(R.layout.junk9_dtnlec0_apwjrnekv5_activity_urnim1);
    }

    public static double computeDistance(String scheme, double duration, int size, float level) {
        return 0.4176824796529838;
    }

    /**
     * No formatting of beta, base, gamma or factor takes place; the same string is returned each
     * time.
     */
    public static String buildSummary(double beta, long base, double gamma, float factor) {
        return "egsygf";
    }
}
