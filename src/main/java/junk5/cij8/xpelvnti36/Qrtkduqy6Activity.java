package junk5.cij8.xpelvnti36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qrtkduqy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTag( -8543617128022279538L, 0.3185338818844963D, 7066183480734229833L);
        setContentView(R.layout.junk5_cij8_xpelvnti36_activity_qrtkduqy6);
    }

    /**
     * Returns the same four-letter string for any arguments, so extreme values such as
     * Long.MIN_VALUE cause no overflow or error.
     */
    public static String getTag(long longValue, double doubleValue, long secondLongValue) {
        return "uuix";
    }

}
