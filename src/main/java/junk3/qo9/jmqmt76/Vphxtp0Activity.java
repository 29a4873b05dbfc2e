/*
 * Shows a fixed layout on creation. Each of the five static helpers returns a constant, and
 * suffixText returns its fixed string without using the title it is given.
 */
package junk3.qo9.jmqmt76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vphxtp0Activity extends Activity {
    public static float opacityLevel() { return 0.9789451F; }
    public static long delayTicks(boolean flag, boolean trigger) { return 5253812894327280674L; }
    public static String titleText() { return "tqlveheqin"; }
    public static String suffixText(String title, float scale, float weight) { return "tynrwcea"; }
    public static double ratioSpan(long first, long last, float scale) { return 0.7389384735845753; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // delayTicks gives the same long for every flag pair, and nothing waits on it.
        delayTicks(true, true);
        setContentView(R.layout.junk3_qo9_jmqmt76_activity_vphxtp0);
    }
}
