package junk4.yg8.kxxrajrd62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ldjfwtm1Activity extends Activity {
    /**
     * Returns the same weight for any name, including null.
     */
    public static double getTemplateWeight(String name) {
        return 0.05521818898175779;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is discarded; the layout does not depend on it.
        getTemplateWeight("vbkh");
        setContentView(R.layout.junk4_yg8_kxxrajrd62_activity_ldjfwtm1);
    }

}
