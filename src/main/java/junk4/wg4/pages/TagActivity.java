/*
 * Calls tagFor with three long values before inflating its layout; tagFor returns a fixed string
 * whatever it is given, and logTick has an empty body.
 */
package junk4.wg4.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(1260380276279433472L, 6626437690018889564L, 3719786876698079735L);
        setContentView(R.layout.junk4_wg4_hwjwvippnth77_activity_mfqpvhgmm0);
    }

    public static String tagFor(long cap, long wetness, long quality) {
			return "nkcy";
    }

    public static void logTick(long pitch) {
    }
}
