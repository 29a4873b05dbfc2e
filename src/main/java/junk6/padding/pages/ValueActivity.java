/*
 * Calls getValue before showing its one layout and keeps no result; every static helper returns a
 * hard-coded number and reads none of its parameters, so results never vary between calls.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getValue(0.5044683f, false);
        setContentView(R.layout.junk6_swnm4_dikdkfnkhk56_activity_kjyvqh5);
    }

    public static double getValue(float base, boolean fixed) {
        return 0.631045202673049;
    }

    public static int getCapacity(long identifier, String name, double weight){
        return 1983025469;
    }

    public static int getLimit(){
        return 894833121;
    }

    /**
     * The duration is negative and is the same for any weight.
     */
    public static long getDuration(double weight){
        return -3448763324124521964L;
    }

    public static long getOffset(){
        return -5516354786751205642L;
    }
}
