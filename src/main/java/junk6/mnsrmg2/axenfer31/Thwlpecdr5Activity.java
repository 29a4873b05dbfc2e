/*
 * Activity that calls readOffset during creation and then inflates its layout; readOffset and
 * countRetries return fixed values, and flushBuffer has an empty body.
 */
package junk6.mnsrmg2.axenfer31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Thwlpecdr5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned here is discarded.
        readOffset((int)(-973197229), "ykbmt");
        setContentView(R.layout.junk6_mnsrmg2_axenfer31_activity_thwlpecdr5);
    }

    /**
     * Returns the same negative int for any combination of the four arguments.
     */
    public static int countRetries(boolean salt, long deviceId, long retries, float timeOutMillis) {
        return (int)(-99145505);
    }
    public static void flushBuffer() {}
    /**
     * tempUri and flower do not affect the returned constant.
     */
    public static long readOffset(int tempUri, String flower) {
        return (long)(-6478978395255647389L);
    }
}
