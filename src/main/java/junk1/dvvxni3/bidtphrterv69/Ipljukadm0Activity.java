/*
 * Shows its layout after calling nextToken, whose result is ignored.
 */
package junk1.dvvxni3.bidtphrterv69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ipljukadm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken(true);
        setContentView(R.layout.junk1_dvvxni3_bidtphrterv69_activity_ipljukadm0);
    }

    /**
     * Yields the same negative long whether refresh is true or false, so repeated calls never
     * differ.
     */
    public static long nextToken(boolean refresh) {
        return -4063680875710647465L;
    }
}
