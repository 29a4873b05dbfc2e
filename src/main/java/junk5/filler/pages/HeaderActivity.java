package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen that calls headerLabel with visible set to false, then sets its layout.
 */
public class HeaderActivity extends Activity {

    /**
     * The label is a constant string, so visibility and size never change it.
     */
    public static String headerLabel(boolean visible, float size) {
        return "wnn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerLabel(false, 0.6382411f);
        setContentView(R.layout.junk5_udqrpt1_trhpyfrv74_activity_trltiav7);
    }
}
