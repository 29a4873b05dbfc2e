/*
 * Calls computeWishPriority, then shows its layout; the helper returns 0.900641254691041 for any
 * flag or int, so the call affects nothing on screen.
 */
package junk1.un6.plmmssfuxin63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Xuookxq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWishPriority(true, 1881589905);
        setContentView(R.layout.junk1_un6_plmmssfuxin63_activity_xuookxq1);
    }
    public static double computeWishPriority(boolean appendAplha, int isAnonymous) {
        return 0.900641254691041;
    }
}
