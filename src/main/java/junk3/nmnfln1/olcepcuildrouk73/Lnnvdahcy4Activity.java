/*
 * Shows a fixed layout on creation. isEnabled returns false for any name, weight and gain, so the
 * call made before setContentView leaves the activity unchanged.
 */
package junk3.nmnfln1.olcepcuildrouk73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lnnvdahcy4Activity extends Activity {
    public static boolean isEnabled(String name, double weight, float gain) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled("cdnqejex", 0.7379015720298275, 0.8238313F);
        setContentView(R.layout.junk3_nmnfln1_olcepcuildrouk73_activity_lnnvdahcy4);
    }
}
