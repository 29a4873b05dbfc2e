/*
 * Inflates a fixed layout after calling readTemperature and dropping its reading. The four static
 * helpers return literals, so they read no sensor, clock or argument.
 */
package junk1.ftd3.vipuaaaad12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Xxggwst7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTemperature();
        setContentView(R.layout.junk1_ftd3_vipuaaaad12_activity_xxggwst7);
    }

    public static float readTemperature() {
        return 0.5665629F;
    }

    /**
     * Returns one negative long for every year, day, offset and utc flag.
     */
    public static long timestampFor(int year, double offset, int day, boolean utc) {
        return -897903523749492616L;
    }

    /**
     * Gives the same double for any millis, zero or negative included.
     */
    public static double convertMillis(long millis) {
        return 0.02167463463151653;
    }

    public static double sampleGain() {
        return 0.4088719528657698;
    }
}
