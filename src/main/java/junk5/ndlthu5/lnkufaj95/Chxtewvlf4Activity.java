/*
 * Activity that inflates its layout and then calls starCount; the review helpers return fixed
 * values independent of their inputs.
 */
package junk5.ndlthu5.lnkufaj95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Chxtewvlf4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_ndlthu5_lnkufaj95_activity_chxtewvlf4);
        // Coming after setContentView is harmless here: starCount only returns a constant and
        // changes no view.
        starCount(0.020483553F);
    }

    public static String formatReviewer(int categor, double mutationResult, float phenotypesJSON) {
        return "gyww";
    }

    public static int starCount(float phenotypesJSON) {
        return 403291198;
    }

    public static int reviewCount(long childId, double maxProduce, int segmentId, boolean maxSize) {
        return -204789578;
    }
}
