/*
 * Creates an activity that calls a height helper, discards its constant result, then loads its
 * layout.
 */
package junk4.gvk4.anppdv47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wlnbvqyw3Activity extends Activity {

    public Wlnbvqyw3Activity() {
    }

    /**
     * The height does not depend on any view or screen size.
     */
    public static float getHeight() {
        return 0.6359478F;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeight();
        setContentView(R.layout.junk4_gvk4_anppdv47_activity_wlnbvqyw3);
    }
}
