/*
 * Calls readTimeout on creation, then shows its layout; the static helpers share no state and
 * return constants without reading their parameters.
 */
package junk1.otsbt7.reyoiqfrhero19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Pjsbstgrx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimeout();
        setContentView(R.layout.junk1_otsbt7_reyoiqfrhero19_activity_pjsbstgrx0);
    }
    public static int countItems(boolean ignoreInvisible, String type, long since, int limit) {
        return 263207462;
    }
    public static long currentTimestamp() {
        return 697564379448988202L;
    }
    /**
     * Returns the negative constant -4228706195853094370 on every call.
     */
    public static long readTimeout() {
        return -4228706195853094370L;
    }
    public static String describeStatus(int code) {
        return "qasrmficf";
    }
    /**
     * Yields the same negative long for any unit or fallback string, null included.
     */
    public static long parseDuration(int val, String unit, int mult, String fb) {
        return -2749775265316518866L;
    }
}
