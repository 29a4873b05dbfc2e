/*
 * An Activity that inflates its layout and then requests a version label from a static helper;
 * both static methods ignore their arguments.
 */
package junk4.cj3.feyamnuqew97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lrmhfbr3Activity extends Activity {

    /**
     * Returns false for any key, null included, since the key is not read.
     */
    public static boolean isLicensed(final float factor,
    		final String key, final boolean flag,
    		final boolean strict) {
        return false;
    }

    public static String versionLabel(final long version,
    		final boolean flag, final boolean strict, final int code) {
        return "xgcjw";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_cj3_feyamnuqew97_activity_lrmhfbr3);

		versionLabel(5239655694274526890L, false, true, 1222118724);
	}

}
