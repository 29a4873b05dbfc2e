/*
 * On creation, the screen fetches a default alpha, then inflates its layout; both static helpers
 * are stateless and return constants.
 */
package junk5.snx4.llvtoh88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qsapqhy7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultAlpha();

        setContentView(R.layout.junk5_snx4_llvtoh88_activity_qsapqhy7);
    }

    public static boolean isEligible(int value)
    {
        // True for any value.
        return true;
    }

    public static float defaultAlpha()
    {
        return 0.8661872F;
    }
}
