/*
 * Sets one layout after calling resetIndex, whose body is empty, so the downloadId passed has no
 * effect. computeMargin returns one constant for any customer and count.
 */
package junk2.vwgoqu0.imdwucejhsayfk75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hjptcqird4Activity extends Activity  {

    public static double computeMargin(String customer, float count) {
        return (double) (0.9579548149033997);
    }

    public static void resetIndex(int downloadId) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resetIndex(804024364);
        setContentView(R.layout.junk2_vwgoqu0_imdwucejhsayfk75_activity_hjptcqird4);
    }
}
