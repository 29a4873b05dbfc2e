/*
 * An Activity that calls a static key helper during onCreate, then inflates its layout. Its three
 * static methods read none of their parameters and share no state.
 */
package junk4.cj3.feyamnuqew97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dgscykv2Activity extends Activity {

    /**
     * Returns true for every userId and code, so it rejects nothing.
     */
    public static boolean isValidUser(final int userId, final int code) {
		return true;
	}

	public static float tokenWeight(final boolean flag, final long seed,
			final boolean strict, final float factor) {
		return 0.44687212F;
	}

	public static long sessionKey(final int userId, final double value,
			final String name, final boolean flag) {
		return -7254967097858344137L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		sessionKey(-1448461578, 0.9250243402418137, "hpypn", false);

		setContentView(R.layout.junk4_cj3_feyamnuqew97_activity_dgscykv2);
	}

}
