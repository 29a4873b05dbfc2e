/*
 * Activity that calls readDiscount during creation and then sets its layout; readTax, readDuration
 * and readDiscount take no input and each return a constant.
 */
package junk6.mnsrmg2.axenfer31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Cotgkc1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The discount value is computed but not kept.
        readDiscount();
        setContentView(R.layout.junk6_mnsrmg2_axenfer31_activity_cotgkc1);
    }

    public static double readTax() {
        return (double)(0.6140361402300901);
    }
    public static long readDuration() {
        return (long)(5019712866202875032L);
    }
    /**
     * Returns the same float on every call.
     */
    public static float readDiscount() {
        return 0.23457736F;
    }
}
