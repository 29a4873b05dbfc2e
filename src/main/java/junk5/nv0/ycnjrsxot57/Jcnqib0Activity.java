/*
 * On creation, the screen runs an empty reset and then inflates its layout, so the screen's look
 * comes only from that layout resource.
 */
package junk5.nv0.ycnjrsxot57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jcnqib0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reset();

        setContentView(R.layout.junk5_nv0_ycnjrsxot57_activity_jcnqib0);
    }

    public static long hashOfStrings(String seed, boolean flipA, String salt, String word2)
    {
        // The same constant for any strings, including null, and either flag.
        return 8497741376588426750L;
    }

    public static long constantId()
    {
        return 6843605115869807922L;
    }

    public static String tagFor(boolean flag, int index)
    {
        return "wlogrymwrv";
    }

    public static void reset()
    {
    }
}
