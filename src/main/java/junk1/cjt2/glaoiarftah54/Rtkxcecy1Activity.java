/*
 * Builds a screen from a fixed layout, calling countMatches beforehand and dropping its count. The
 * four static helpers each return a constant, so callers get identical answers for any threshold,
 * pattern, delay or amount.
 */
package junk1.cjt2.glaoiarftah54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Rtkxcecy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches(0.8150235F, 0.8211665387239772, "cqpcfhw", -8542314894465988350L);
        setContentView(R.layout.junk1_cjt2_glaoiarftah54_activity_rtkxcecy1);
    }

    /**
     * Answers false whatever the delay or force flag.
     */
    public static boolean shouldRetry(double delay, boolean force) {
        return false;
    }

    public static int countMatches(float threshold, double weight, String pattern, long limit) {
        return -473351205;
    }

    public static boolean isReady(float progress, String tag, boolean strict) {
        return true;
    }

    /**
     * Returns a negative constant for every amount, even zero.
     */
    public static int roundCents(double amount) {
        return -921234279;
    }
}
