/*
 * Runs an empty static preparation step in onCreate before inflating its layout, so the layout
 * load sees no changed state.
 */
package junk4.obj3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class PrepareLayoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareLayout();
        setContentView(R.layout.junk4_obj3_ajtlbveo80_activity_cfjbiixe4);
    }

    public static void prepareLayout() {
    }
}
