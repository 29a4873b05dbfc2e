/*
 * Sets one layout on creation after calling formatHeading and dropping its fixed string.
 * computeSpacing returns the same double whatever order and priority hold, and formatHeading
 * likewise ignores all three of its arguments.
 */
package junk2.vwgoqu0.imdwucejhsayfk75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jocsmv3Activity extends Activity  {

    public static double computeSpacing(boolean order, double priority) {
        return (double) (0.3829639515998178);
    }

    public static String formatHeading(float department, String link, float title) {
        return "uyfco";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        formatHeading(0.5386711F, "cohlhlsio", 0.53429526F);
        setContentView(R.layout.junk2_vwgoqu0_imdwucejhsayfk75_activity_jocsmv3);
    }
}
