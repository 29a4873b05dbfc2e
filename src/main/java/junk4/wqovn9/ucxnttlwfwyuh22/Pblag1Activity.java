package junk4.wqovn9.ucxnttlwfwyuh22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Pblag1Activity extends Activity {
    public static double getShippingCost(long distanceKm) {
        return 0.3686105576837666;
    }

    /**
     * Rejects every coupon: the result is false whatever price or code is passed, null included.
     */
    public static boolean isValidCoupon(long originalPrice, String couponCode) {
        return false;
    }

    public static float getRatingWeight(float baseRating, int deliveryScore, boolean hasMessage) {
        return 0.13823235F;
    }

    public static void applyGiftWrap(boolean isPremium) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wqovn9_ucxnttlwfwyuh22_activity_pblag1);
        applyGiftWrap(true);
    }

}
