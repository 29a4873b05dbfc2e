/*
 * Sets one layout, then calls raiseAlert and drops its int. computeAlertId, scaleAlert and
 * raiseAlert ignore their arguments and return constants, while dismissAlert and notifyUser have
 * empty bodies.
 */
package junk3.aisal9.iytnhqdodnuyln30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wotxhb3Activity extends Activity  {

    public static long computeAlertId(long score, double email, int request) {
        return (long) -5946409128040680742L;
    }

    public static float scaleAlert(long image, long error, float longitude, double category) {
        return (float) (0.32883668);
    }

    public static void dismissAlert() {
    }

    public static int raiseAlert(long end, long customer, double weight, boolean start) {
        return (int) -1641427905;
    }

    public static void notifyUser(String price, boolean customer) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_aisal9_iytnhqdodnuyln30_activity_wotxhb3);
        // raiseAlert reads none of its four arguments and its result is unused, so this call after
        // setContentView neither shows nor records an alert.
        raiseAlert(-1730927913701239618L, -2245478517820859926L, 0.5082932295690471, false);
    }
}
