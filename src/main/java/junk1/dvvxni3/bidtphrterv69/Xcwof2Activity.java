/*
 * Shows a fixed layout once calcDiscount has been called and its result dropped.
 */
package junk1.dvvxni3.bidtphrterv69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Xcwof2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcDiscount(0.80238116F, true, 0.7293293F);
        setContentView(R.layout.junk1_dvvxni3_bidtphrterv69_activity_xcwof2);
    }

    /**
     * Returns one constant whatever the inputs: a price of 0.8 at rate 0.73 gives the same result
     * as a price of zero.
     */
    public static double calcDiscount(float price, boolean member, float rate) {
        return 0.85793528204233;
    }
}
