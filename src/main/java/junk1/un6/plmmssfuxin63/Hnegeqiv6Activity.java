/*
 * Calls estimateDelivery before inflating its layout; the five static helpers are stateless, four
 * return fixed values and refreshOrder does nothing.
 */
package junk1.un6.plmmssfuxin63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hnegeqiv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDelivery("tpvpqfg", 0.6850564F, 0.09870327980338345, 0.13799798F);
        setContentView(R.layout.junk1_un6_plmmssfuxin63_activity_hnegeqiv6);
    }
    public static void refreshOrder() {
    }
    /**
     * Every call returns the same id, 1749247872461801064, so ids from here are never distinct.
     */
    public static long generateOrderId() {
        return 1749247872461801064L;
    }
    /**
     * False for any code and format.
     */
    public static boolean isOrderPlaced(long confirmationCode2, String format) {
        return false;
    }
    public static double estimateDelivery(String timestampFormat, float delayMs, double processingTimeNewRatio, float processingTime) {
        return 0.3963574143921287;
    }
    public static float fetchStockLevel() {
        return 0.24963361F;
    }
}
