package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen that calls aspectRatio and then inflates its layout during creation.
 */
public class AboutActivity extends Activity {

    /**
     * Returns a constant below one, with no inputs and no state.
     */
    public static double aspectRatio() {
        return 0.37917922851531694;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aspectRatio();
        setContentView(R.layout.junk5_udqrpt1_trhpyfrv74_activity_yehgcgpf1);
    }
}
