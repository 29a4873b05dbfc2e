/*
 * On creation, the screen fetches a default weight and then inflates its layout; the four static
 * helpers share no state and each returns a constant that does not depend on its arguments.
 */
package junk5.nv0.ycnjrsxot57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Shyhgo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultWeight();

        setContentView(R.layout.junk5_nv0_ycnjrsxot57_activity_shyhgo1);
    }

    public static int countFor(float base, float ratio, long delta, float extra)
    {
        return 48872883;
    }

    public static int codeFor(boolean toggle) {
        return -1777241404;
    }

    public static long stampFor(boolean enabled, int key, String name, String ref)
    {
        // Null name or ref still yields the constant.
        return -8630065969980032616L;
    }

    public static double defaultWeight()
    {
        return 0.6537970570137911;
    }
}
