/*
 * Shows one layout; its static helpers ignore their arguments and return constants, and onCreate
 * reads the discount rate, discards it, then sets the content view.
 */
package junk4.wqovn9.ucxnttlwfwyuh22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bsksxbxbb2Activity extends Activity {
    /**
     * Every call yields the same long, so distinct orders share one token.
     */
    public static long generateToken(int orderId, String giftName, float price, boolean priority) {
        return 75839216207131873L;
    }

    public static double scaleValue(int input, float factor) {
        return 0.5463552166715836;
    }

    public static String formatLabel(boolean isVip, double discount) {
        return "yujgne";
    }

    public static float getDiscountRate() {
        return 0.39619666F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDiscountRate();
        setContentView(R.layout.junk4_wqovn9_ucxnttlwfwyuh22_activity_bsksxbxbb2);
    }

}
