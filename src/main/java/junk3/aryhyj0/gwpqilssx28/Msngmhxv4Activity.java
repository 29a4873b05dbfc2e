package junk3.aryhyj0.gwpqilssx28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Msngmhxv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLabel("met", -4652002328085771666L);
        setContentView(R.layout.junk3_aryhyj0_gwpqilssx28_activity_msngmhxv4);
    }

    /**
     * Empty body, so any label, null included, and any id leave state unchanged.
     */
    public static void applyLabel(String label, long id) {
    }
}
