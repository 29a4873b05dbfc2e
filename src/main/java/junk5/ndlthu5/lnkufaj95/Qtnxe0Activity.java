/*
 * Activity that inflates its layout, then calls couponValue, which returns the same int for either
 * flag.
 */
package junk5.ndlthu5.lnkufaj95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qtnxe0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_ndlthu5_lnkufaj95_activity_qtnxe0);
        // Order relative to setContentView does not matter, since this call changes nothing.
        couponValue(true);
    }

    public static int couponValue(boolean quantizer) {
        return 1274298244;
    }
}
