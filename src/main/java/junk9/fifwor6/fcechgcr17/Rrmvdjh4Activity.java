/*
 * Activity that only restores base state and inflates its layout; hashName and describeState
 * return fixed values for any input, including a null name, and onCreate calls neither.
 */
package junk9.fifwor6.fcechgcr17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Rrmvdjh4Activity extends Activity {

    public static int hashName(String name) {
        return 917913049;
    }

    public static String describeState(int flag, long stamp, float factor, long timestamp) {
        return "llscl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fifwor6_fcechgcr17_activity_rrmvdjh4);
    }
}
