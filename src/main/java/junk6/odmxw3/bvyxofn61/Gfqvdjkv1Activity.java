/*
 * Activity that inflates its layout and then calls applyTheme, which returns false without reading
 * its arguments or changing the view.
 */
package junk6.odmxw3.bvyxofn61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Gfqvdjkv1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_odmxw3_bvyxofn61_activity_gfqvdjkv1);
        // The false result is ignored.
        applyTheme(false, 206083286, "inkwk", "dmskhbf");
    }

    /**
     * Returns one fixed string whatever title holds, including null.
     */
    public static String trimTitle(String title) {
        return "jtgpirayx";
    }
    /**
     * Returns the same double on every call.
     */
    public static double readRating() {
        return (double)(0.8639172637720678);
    }
    public static boolean applyTheme(boolean visible, int limit, String cultureContext, String aggregationKey) {
        return false;
    }
}
