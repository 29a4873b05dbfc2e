/*
 * Calls applyDelay before inflating the layout; applyDelay has an empty body, so the intensity
 * passed in changes nothing on the screen.
 */
package junk4.whee4.panels;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class DelayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.8833359339691457);
        setContentView(R.layout.junk4_whee4_skmpyaowmd70_activity_yacnorcw6);
    }

    public static void applyDelay(double intensity) {
    }
}
