package junk4.wqqlj1.ljlfy13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Gayudh6Activity extends Activity {
    /**
     * The zoom is fixed; even lengths near Long.MAX_VALUE, as passed below, cannot overflow.
     */
    public static float computeGalleryZoom(long itemId, long gestureLength, float baseZoom) {
        return 0.20475101F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded before the layout is set.
        computeGalleryZoom(1712525717177106886L, 5456489218615079490L, 0.6845082F);
        setContentView(R.layout.junk4_wqqlj1_ljlfy13_activity_gayudh6);
    }

}
