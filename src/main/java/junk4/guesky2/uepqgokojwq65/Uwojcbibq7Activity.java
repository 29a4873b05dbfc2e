/*
 * Loads its layout when created and then calls a radius helper, discarding its constant result.
 */
package junk4.guesky2.uepqgokojwq65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Uwojcbibq7Activity extends Activity {

    public Uwojcbibq7Activity() {
    }

    public static float getRadius() {
        return 0.91373456F;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_guesky2_uepqgokojwq65_activity_uwojcbibq7);
        // Comes after setContentView but reads no view, so its position makes no difference.
        getRadius();
    }
}
