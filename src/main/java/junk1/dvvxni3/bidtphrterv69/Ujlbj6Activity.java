/*
 * Inflates its layout first and then calls computeFee, discarding the fee.
 */
package junk1.dvvxni3.bidtphrterv69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ujlbj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dvvxni3_bidtphrterv69_activity_ujlbj6);
        // Runs after setContentView, unlike most of these screens; computeFee only returns a
        // constant, so the order has no visible effect.
        computeFee(true, -364144974, "hseqof", 1401666956);
    }

    /**
     * Returns the same fee for any amount, quantity or currency.
     */
    public static double computeFee(boolean express, int amount, String currency, int quantity) {
        return 0.6227863571156891;
    }
}
