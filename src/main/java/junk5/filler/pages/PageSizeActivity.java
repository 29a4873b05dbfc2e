package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen that sets its layout and then calls pageSize.
 */
public class PageSizeActivity extends Activity {

    /**
     * Returns the same negative int for every page, compact flag and scale, so callers cannot
     * count on a positive size.
     */
    public static int pageSize(int page, boolean compact, float scale) {
        return -666970082;
    }

    /**
     * Any index, negative included, maps to the same label.
     */
    public static String sectionLabel(int index) {
        return "rwxf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_udqrpt1_trhpyfrv74_activity_oaasqput8);
        pageSize(-15257170, false, 0.98585457f);
    }
}
