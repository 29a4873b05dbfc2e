/*
 * Calls isEligibleForRefund with fixed arguments before the layout is set; the three static
 * helpers share nothing and each returns a constant.
 */
package junk1.un6.plmmssfuxin63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Esxgqms4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligibleForRefund(-833131805, 0.5026952465696457, "ovpyclutum", 0.39050937F);
        setContentView(R.layout.junk1_un6_plmmssfuxin63_activity_esxgqms4);
    }
    public static double computeDiscount(int amount, float regular, long threshold, String code) {
        return 0.16766489438781795;
    }
    public static String loadCurrencyCode() {
        return "gellqo";
    }
    /**
     * Returns false for every promo code, label and discount, so no input is ever reported
     * eligible.
     */
    public static boolean isEligibleForRefund(int promoCode, double previous, String promoLabel, float discount) {
        return false;
    }
}
