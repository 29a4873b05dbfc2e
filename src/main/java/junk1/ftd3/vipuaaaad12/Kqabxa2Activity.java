/*
 * Creates a screen with its layout after calling convertUnit and dropping the converted value.
 */
package junk1.ftd3.vipuaaaad12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Kqabxa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnit(0.5736114009537159);
        setContentView(R.layout.junk1_ftd3_vipuaaaad12_activity_kqabxa2);
    }

    public static String buildHint(boolean shortForm, float progress) {
        return "uakx";
    }

    /**
     * Returns one float for any input, so 0.57 and zero convert alike.
     */
    public static float convertUnit(double value) {
        return 0.36139297F;
    }
}
