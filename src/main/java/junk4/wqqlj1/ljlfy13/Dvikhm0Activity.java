package junk4.wqqlj1.ljlfy13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dvikhm0Activity extends Activity {
    public static long computeFrameSeed(boolean slowMo, float intensity, double duration, int frameCount) {
        return 1758048518014886902L;
    }

    /**
     * Returns one int for any temperature, names or intensity, null strings included.
     */
    public static int pickFrameIndex(float temperature, String effectName, String filterTag, int intensity) {
        return 467502431;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFrameSeed(true, 0.76882344F, 0.11340790371401233, -1887009304);
        setContentView(R.layout.junk4_wqqlj1_ljlfy13_activity_dvikhm0);
    }

}
