/*
 * Shows one screen: onCreate runs the platform setup, inflates its layout, then calls isValid,
 * which returns false for any value.
 */
package junk7.iow3.xauoia8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Njdjk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iow3_xauoia8_activity_njdjk4);
        isValid(0.26261365F);
    }

    public static boolean isValid(float value) {
        return false;
    }
}
