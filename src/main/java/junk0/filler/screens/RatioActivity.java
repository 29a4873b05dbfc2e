/*
 * Before inflating its layout, onCreate calls readRatio and drops the float it returns. Both
 * static methods return fixed values, so pickIndex's weight and reverse flag never change its
 * result.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readRatio();
        setContentView(R.layout.junk0_ubrn6_ylgnqtqmkvhfw87_activity_vruco0);
    }

    public static int pickIndex(float weight, boolean reverse) {
        return -110624033;
    }

    public static float readRatio() {
        return 0.8976134F;
    }
}
