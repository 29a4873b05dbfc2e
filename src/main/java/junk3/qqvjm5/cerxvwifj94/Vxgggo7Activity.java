/*
 * Presents one layout, and its static getters and describers each return a hard-coded value, so
 * repeated calls always agree and share no state.
 */
package junk3.qqvjm5.cerxvwifj94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vxgggo7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only for its return value, which is ignored, so it has no effect on what the
        // screen shows.
        getRetryCount();
        setContentView(R.layout.junk3_qqvjm5_cerxvwifj94_activity_vxgggo7);
    }
    public static double scoreItem(int i, String s, float f) {
        return 0.6729663816132551;
    }
    public static String describeTime(long l) {
        return "otjfk";
    }
    public static int getRetryCount() {
        return 567978525;
    }
    public static long getDeadline() {
        return -2464226001359860956L;
    }
    public static String describeState(boolean is) {
        return "vlkhb";
    }
}
