package junk4.yg8.kxxrajrd62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ixgcf0Activity extends Activity {
    /**
     * The scale ignores direction and touch text, so a null touchParam is accepted.
     */
    public static float computePreviewScale(boolean isZoomIn, String touchParam) {
        return 0.6151437F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is dropped before the layout loads.
        computePreviewScale(true, "fwkiex");
        setContentView(R.layout.junk4_yg8_kxxrajrd62_activity_ixgcf0);
    }

}
