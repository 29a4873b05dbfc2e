/*
 * Inflates a fixed layout after calling flushBuffer. Both static methods have empty bodies, so no
 * state is touched and the call order does not matter.
 */
package junk1.ftd3.vipuaaaad12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mnkbga3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer();
        setContentView(R.layout.junk1_ftd3_vipuaaaad12_activity_mnkbga3);
    }

    public static void notifyChange(double value, long timestamp) {}

    public static void flushBuffer() {}
}
