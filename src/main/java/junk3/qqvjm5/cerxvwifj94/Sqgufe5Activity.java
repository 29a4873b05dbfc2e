/*
 * Shows one layout, and recordSample accepts values but keeps nothing while the read methods
 * return fixed constants, so a reading never reflects an earlier sample.
 */
package junk3.qqvjm5.cerxvwifj94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Sqgufe5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.44372928F, 0.8739719079844156, "yefj");
        setContentView(R.layout.junk3_qqvjm5_cerxvwifj94_activity_sqgufe5);
    }
    /**
     * The body is empty, so the float, double and string passed in are not retained anywhere.
     */
    public static void recordSample(float f, double d, String s) {
    }
    public static double readAverage() {
        return 0.7298169200241938;
    }
    public static long readTimestamp() {
        return -2513986543069350624L;
    }
    public static double readDeviation() {
        return 0.03135396070933749;
    }
    public static String readLabel() {
        return "igutfot";
    }
}
