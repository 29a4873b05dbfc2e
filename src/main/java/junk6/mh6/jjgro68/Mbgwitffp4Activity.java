/*
 * Activity that calls readTimestamp, whose result is a fixed negative long and is dropped, before
 * inflating its layout.
 */
package junk6.mh6.jjgro68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mbgwitffp4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp();
        setContentView(R.layout.junk6_mh6_jjgro68_activity_mbgwitffp4);
    }

    /**
     * Takes no input and returns the same value on every call.
     */
    public static long readTimestamp() {
        return (long)(-129207425841742202L);
    }
}
