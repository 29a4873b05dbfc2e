/*
 * Activity that calls configureRun with fixed values before inflating its layout; configureRun and
 * prepareRun return at once, and shouldRetry is false for any active flag, count or limit.
 */
package junk9.onf5.pvurlde0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Xryrrnj6Activity extends Activity {

    public static boolean shouldRetry(boolean active, int count, long limit) {
        return false;
    }

    public static void prepareRun() {
        return;
    }

    public static void configureRun(float value, double threshold) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureRun(0.7301352f, 0.9116781067548287);
        setContentView(R.layout.junk9_onf5_pvurlde0_activity_xryrrnj6);
    }
}
