/*
 * Activity that calls rewardRatio before inflating its layout; awardBonus does nothing and the
 * other reward helpers return constants unrelated to their arguments.
 */
package junk5.ndlthu5.lnkufaj95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qvqfsaaix1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        rewardRatio(-8795611663550829205L);
        setContentView(R.layout.junk5_ndlthu5_lnkufaj95_activity_qvqfsaaix1);
    }

    public static double taxForRegion(String nodeId) {
        return 0.8293475298532152;
    }

    public static double rewardRatio(long nodeId) {
        return 0.23939338713947955;
    }

    public static float pointsFor(double baseWeight) {
        return 0.31897563F;
    }

    public static void awardBonus(float genome, double offspring, String nodeId) {
    }

    /**
     * Returns a fixed negative int for any pair of floats, NaN included.
     */
    public static int tierLevel(float genome, float childId) {
        return -456999379;
    }
}
