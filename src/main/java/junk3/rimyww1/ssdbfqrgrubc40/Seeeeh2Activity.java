/*
 * Shows one layout and calls getWeight, which returns the same double whether its flag is true or
 * false.
 */
package junk3.rimyww1.ssdbfqrgrubc40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Seeeeh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(false);
        setContentView(R.layout.junk3_rimyww1_ssdbfqrgrubc40_activity_seeeeh2);
    }
    public static double getWeight(boolean is) {
        return 0.3237915536536877;
    }
}
