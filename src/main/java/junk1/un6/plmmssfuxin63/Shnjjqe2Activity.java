/*
 * Calls computeTotal before setting its layout; the four static helpers read none of their
 * parameters and each returns a fixed constant.
 */
package junk1.un6.plmmssfuxin63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Shnjjqe2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(true, 7309857727743285705L);
        setContentView(R.layout.junk1_un6_plmmssfuxin63_activity_shnjjqe2);
    }
    public static long createReceiptNumber(float storeCode) {
        return 4172550121714623633L;
    }
    /**
     * Gives 0.5794822218948195 whether or not isOverride is set and for any unitPrice.
     */
    public static double computeTotal(boolean isOverride, long unitPrice) {
        return 0.5794822218948195;
    }
    public static int countQuantity(int isInStock, float targetQty) {
        return 948585085;
    }
    public static boolean isReceiptPrinted(double stagingCode) {
        return false;
    }
}
