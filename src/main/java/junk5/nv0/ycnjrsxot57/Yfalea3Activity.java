/*
 * On creation, the screen fetches an offset and then inflates its layout; the five static helpers
 * are independent of each other and of any state, each returning one fixed value.
 */
package junk5.nv0.ycnjrsxot57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Yfalea3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offsetFor(true);

        setContentView(R.layout.junk5_nv0_ycnjrsxot57_activity_yfalea3);
    }

    public static float gainFor(int base, float ratio, double delta)
    {
        return 0.7176526F;
    }

    public static double offsetFor(boolean enabled)
    {
        return 0.25371214080053084;
    }

    public static boolean isDisabled()
    {
        // Always false, and isReady below is always true for any input.
        return false;
    }

    public static boolean isReady(float factor, long limit)
    {
        return true;
    }

    public static float defaultGain()
    {
        return 0.40786803F;
    }
}
