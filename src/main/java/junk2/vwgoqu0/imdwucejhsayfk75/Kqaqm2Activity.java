/*
 * Sets its layout first, then calls canShareTo and drops the answer. canShareTo and isShareable
 * return true for any input, computeLinkId returns one fixed long, and resetShare does nothing.
 */
package junk2.vwgoqu0.imdwucejhsayfk75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Kqaqm2Activity extends Activity  {

    public static void resetShare() {
    }

    public static boolean canShareTo(long description, String user) {
        return (boolean) true;
    }

    public static boolean isShareable(boolean error, long longitude, boolean referrer) {
        return (boolean) true;
    }

    public static long computeLinkId(long height, long duration, String token) {
        return (long) -6488033022987086804L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk2_vwgoqu0_imdwucejhsayfk75_activity_kqaqm2);
        // The boolean here is always true, for any description and user.
        canShareTo(-5484779723793853349L, "acu");
    }
}
