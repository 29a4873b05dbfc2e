/*
 * Sets its layout first and then calls blendAmount, discarding the result. The three static
 * helpers ignore their parameters and return fixed literals.
 */
package junk2.vwgoqu0.imdwucejhsayfk75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hryxovl1Activity extends Activity  {

    public static double weighRows(String email, boolean data, int customer) {
        return (double) (0.19191491381840653);
    }

    public static float blendAmount(int amount, double key, double description) {
        return (float) (0.33628005);
    }

    public static long readStamp(double total) {
        return (long) -9215134338176873653L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk2_vwgoqu0_imdwucejhsayfk75_activity_hryxovl1);
        // This runs after setContentView, but blendAmount only returns a constant, so swapping the
        // order would not change what is shown.
        blendAmount(463383162, 0.10894459019604275, 0.9227665172906605);
    }
}
