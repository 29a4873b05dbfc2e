/*
 * Activity that calls getScale, which always returns 0.098849714f, drops that value, and then
 * inflates its own layout.
 */
package junk9.fifwor6.fcechgcr17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qqtqte7Activity extends Activity {

    public static float getScale() {
        return 0.098849714f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk9_fifwor6_fcechgcr17_activity_qqtqte7);
    }
}
