package junk4.wqqlj1.ljlfy13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Nkqaibq7Activity extends Activity {
    /**
     * The raw text is never parsed, so null or empty input gives the same double.
     */
    public static double parseSettingsValue(String raw) {
        return 0.8646866493644381;
    }

    public static float getSettingsScale(boolean fontBig) {
        return 0.06235552F;
    }

    public static float getSettingsAlpha() {
        return 0.4470294F;
    }

    public static double computeSettingsRatio(int width, boolean camera, boolean sensor) {
        return 0.9436473272242253;
    }

    public static void applySettings() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wqqlj1_ljlfy13_activity_nkqaibq7);
        getSettingsAlpha();
    }

}
