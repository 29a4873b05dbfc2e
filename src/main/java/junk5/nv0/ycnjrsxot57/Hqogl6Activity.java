/*
 * On creation, the screen queries a stateless scale check and then shows its layout; every static
 * helper returns a fixed value or does nothing, whatever its input.
 */
package junk5.nv0.ycnjrsxot57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hqogl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabledForScale(0.30430073F);

        setContentView(R.layout.junk5_nv0_ycnjrsxot57_activity_hqogl6);
    }

    public static void acceptLabel(String value) {
    }

    public static String label()
    {
        return "jbjounvi";
    }

    public static boolean isEnabledForScale(float scale)
    {
        // False for every scale, including NaN.
        return false;
    }
}
