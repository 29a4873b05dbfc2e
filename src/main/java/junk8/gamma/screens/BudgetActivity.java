/*
 * Sets one layout in onCreate. The four static helpers return fixed values, and onCreate calls
 * none of them.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class BudgetActivity extends Activity {

    /**
     * Returns the same negative long for every limit, base and ratio.
     */
    public static long computeBudget(double limit, long base, double ratio) {
        return -369979466933614571L;
    }

    public static String wrapText(String suffix) {
        return "krv";
    }

    public static double scoreEntry(double limit, String text, float count, double rate) {
        return 0.3660341578019348;
    }

    /**
     * Gives the same label for true and for false.
     */
    public static String labelFor(boolean flag) {
        return "joheuxygsy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_frou4_uswtwfqals85_activity_wswormb0);
    }

}
