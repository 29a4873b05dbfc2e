/*
 * Activity that restores base state and inflates its layout; computeFraction and nextTimestamp
 * each return one constant whatever is passed, and onCreate calls neither.
 */
package junk9.onf5.pvurlde0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Khktortd1Activity extends Activity {

    public static float computeFraction(double value, long index) {
        return 0.16313702f;
    }

    public static long nextTimestamp(int mode) {
        return -6723120934729443157L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_onf5_pvurlde0_activity_khktortd1);
    }
}
