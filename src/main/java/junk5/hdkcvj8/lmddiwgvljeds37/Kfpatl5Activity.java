/*
 * Activity that calls getOrderTotal before showing its layout; the pricing helpers read none of
 * their arguments and share no state, each returning its own constant.
 */
package junk5.hdkcvj8.lmddiwgvljeds37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Kfpatl5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getOrderTotal();
        setContentView(R.layout.junk5_hdkcvj8_lmddiwgvljeds37_activity_kfpatl5);
    }

    public static float getTaxRate() {
        return 0.6100413F;
    }

    public static float estimateShipping(String phenotypesJSON, long mutation) {
        return 0.62378544F;
    }

    /**
     * Returns a fixed negative long whatever mutationResult and phenotypesJSON hold.
     */
    public static long sumAmounts(double mutationResult, long phenotypesJSON) {
        return -6893456462732654802L;
    }

    public static double averagePrice(long geneterations) {
        return 0.4030282092057177;
    }

    /**
     * Independent of getTaxRate, estimateShipping and sumAmounts; it returns its own constant.
     */
    public static long getOrderTotal() {
        return -6932319633322940630L;
    }
}
