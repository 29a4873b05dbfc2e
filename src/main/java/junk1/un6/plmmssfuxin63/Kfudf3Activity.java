/*
 * Calls submitPayment before setting the layout; the five static helpers keep no state, and
 * submitPayment and recordPayment have empty bodies while the others return constants.
 */
package junk1.un6.plmmssfuxin63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Kfudf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitPayment(-1747928915, false, 1370677310, "kjv");
        setContentView(R.layout.junk1_un6_plmmssfuxin63_activity_kfudf3);
    }
    public static double computeFee(boolean isInternational3, int amountNewCents, boolean isPro, double isInternational) {
        return 0.7184764518904936;
    }
    public static void recordPayment(long weightUnit) {
    }
    /**
     * Rejects every card: returns false without reading cardNumber or the other arguments.
     */
    public static boolean isCardValid(String cardNumber, long txId, long averageSnapshots2, int averageSnapshots) {
        return false;
    }
    public static int countRetries(float orderId2, long limit) {
        return -1332277100;
    }
    /**
     * Accepts any arguments, a null authId included, and has no effect.
     */
    public static void submitPayment(int averageSnapshots4, boolean authId2, int configProvider, String authId) {
    }
}
