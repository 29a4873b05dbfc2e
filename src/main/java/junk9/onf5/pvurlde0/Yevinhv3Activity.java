/*
 * Activity that inflates its layout and then calls getFooter, throwing away the string; getHeader,
 * hashPair and getRate also return fixed values and keep no state.
 */
package junk9.onf5.pvurlde0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Yevinhv3Activity extends Activity {

    public static String getHeader() {
        return "mjcp";
    }

    public static String getFooter() {
        return "tku";
    }

    public static long hashPair(double threshold, String tag, long factor, String label) {
        return -2895356467899044692L;
    }

    public static float getRate() {
        return 0.06800288f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to come before setContentView, because Android requires onCreate to call through to
        // the superclass.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_onf5_pvurlde0_activity_yevinhv3);
        getFooter();
    }
}
