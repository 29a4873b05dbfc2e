/*
 * Shows a single layout; getScale returns a fixed float, and onCreate calls it before the layout
 * without keeping the value.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk6_ogsveo0_axfiy4_activity_cefctd2);
    }

    public static float getScale(){
        return 0.69692326F;
    }
}
