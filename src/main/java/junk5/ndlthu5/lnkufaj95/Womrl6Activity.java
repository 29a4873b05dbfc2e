/*
 * Activity that calls getLastLogin, then shows its layout; the account helpers keep no session or
 * balance state, clearSession is empty, and the rest return constants.
 */
package junk5.ndlthu5.lnkufaj95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Womrl6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getLastLogin();
        setContentView(R.layout.junk5_ndlthu5_lnkufaj95_activity_womrl6);
    }

    /**
     * True for any flag and midpoint, so no call is ever refused.
     */
    public static boolean isEligible(boolean geneticsJSON, int midpoint) {
        return true;
    }

    public static double accountBalance(String mutation, String updateIntervalId, int limit, String updateIntervalJSON) {
        return 0.5753465405139325;
    }

    public static void clearSession() {
    }

    public static long getLastLogin() {
        return -5223985816033765723L;
    }

    public static int streakDays(float maxProduce) {
        return 1834939261;
    }
}
