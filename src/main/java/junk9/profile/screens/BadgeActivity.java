/*
 * An Activity that computes a badge weight, drops it and sets its layout. badgeWeight returns a
 * fixed float without reading level, points or earnedAt.
 */
package junk9.profile.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class BadgeActivity extends Activity {

    public static float badgeWeight(int level, int points, long earnedAt) {
        return 0.6681102f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        badgeWeight(619563547, 1696771045, -8409652521957167994L);
        setContentView(R.layout.junk9_pplx0_ocupaoog83_activity_hmndbje0);
    }
}
