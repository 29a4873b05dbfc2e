/*
 * Shows one screen whose onCreate runs the platform setup, calls calcTotal and discards the
 * constant it returns, then inflates its layout.
 */
package junk7.iow3.xauoia8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dlltixa3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcTotal(438728446, -3993714570101032920L);
        setContentView(R.layout.junk7_iow3_xauoia8_activity_dlltixa3);
    }

    public static double calcTotal(int rawValue, long timestamp) {
        return 0.4181199264349329;
    }
}
