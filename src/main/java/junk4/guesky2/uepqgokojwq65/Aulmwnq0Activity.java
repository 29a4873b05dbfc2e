/*
 * Shows a fixed layout when the activity is created, and offers two static helpers that each
 * return a fixed string whatever they are given.
 */
package junk4.guesky2.uepqgokojwq65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Aulmwnq0Activity extends Activity {

    public Aulmwnq0Activity() {
    }

    /**
     * Neither argument affects the result, so any text, including null, yields the same string.
     */
    public static String getLabel(java.lang.String text, boolean enabled) {
        return "hqepuevwa";
    }

    public static String getTitleText() {
        return "hvsdepjklc";
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_guesky2_uepqgokojwq65_activity_aulmwnq0);
    }
}
