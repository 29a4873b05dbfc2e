package junk4.wqqlj1.ljlfy13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Oiyjdkx4Activity extends Activity {
    public static void resetCrop() {
    }

    /**
     * Always true, even for a zero or negative argument.
     */
    public static boolean isCropEnabled(double cropEnable) {
        return true;
    }

    /**
     * Returns the same label for any position or index.
     */
    public static String formatCropLabel(long position, int imageIndex) {
        return "ohlkcnib";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect, so calling it before the layout is set changes nothing.
        resetCrop();
        setContentView(R.layout.junk4_wqqlj1_ljlfy13_activity_oiyjdkx4);
    }

}
