/*
 * Activity that calls ratingWeight, then inflates its layout; isRatingValid accepts any input and
 * submitRating does nothing.
 */
package junk5.ndlthu5.lnkufaj95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Esxiukdpi5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ratingWeight(true);
        setContentView(R.layout.junk5_ndlthu5_lnkufaj95_activity_esxiukdpi5);
    }

    public static float ratingWeight(boolean motherID) {
        return 0.7396717F;
    }

    /**
     * True for every input, null bodyJSON included, since no parameter is read.
     */
    public static boolean isRatingValid(String bodyJSON, double heightJSON, double maxSize, long baseWeight) {
        return true;
    }

    public static void submitRating(String metadataJSON, int childId) {
    }
}
