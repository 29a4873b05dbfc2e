/*
 * Sets its layout and then calls computeTax, whose result is not kept; the static helpers share no
 * state, four return constants and clearCart has an empty body.
 */
package junk1.un6.plmmssfuxin63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Gdoiiuw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_un6_plmmssfuxin63_activity_gdoiiuw0);
        computeTax(172281940, 0.37833034199956783, "xagjroqgo");
    }
    public static double computeShipping(String region, boolean isPromo, int discount, double amount) {
        return 0.5100001352419394;
    }
    /**
     * Returns 0.3491785632470372 whatever amountCents2, rate or region are passed.
     */
    public static double computeTax(int amountCents2, double rate, String region) {
        return 0.3491785632470372;
    }
    public static float roundPrice(double amount) {
        return 0.2634322F;
    }
    public static float averageRating(String itemId, long timestamp, boolean allowPartial, int limit) {
        return 0.9928391F;
    }
    /**
     * Empty body: this class holds no cart state for it to clear.
     */
    public static void clearCart(boolean analyticsOnly) {
    }
}
