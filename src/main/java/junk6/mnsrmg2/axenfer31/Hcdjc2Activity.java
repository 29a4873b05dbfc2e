/*
 * Activity that calls checkAccess in onCreate and then inflates its layout; checkAccess and
 * isReady both return false for any input, and the remaining helpers return constants or, for
 * clearCache, do nothing.
 */
package junk6.mnsrmg2.axenfer31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hcdjc2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkAccess yields false here, but the result is ignored, so creation proceeds the same
        // either way.
        checkAccess((int)(1413168346), "dgs");
        setContentView(R.layout.junk6_mnsrmg2_axenfer31_activity_hcdjc2);
    }

    public static double scaleFactor(long offerTime) {
        return (double)(0.5473255646613118);
    }
    /**
     * Returns one fixed string regardless of its arguments.
     */
    public static String buildLabel(boolean proactiveSearch, double wheelRadius, boolean commitment) {
        return "tkwaqls";
    }
    public static void clearCache() {}
    public static boolean isReady (int securityCode) {
        return false;
    }
    public static boolean checkAccess(int cryptoSalt, String stuff) {
        return false;
    }
}
