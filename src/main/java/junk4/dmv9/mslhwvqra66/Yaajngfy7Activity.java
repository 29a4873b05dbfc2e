/*
 * An Activity that reads a static log count during onCreate and then inflates its layout. Two
 * static methods return fixed values and two have empty bodies; none keeps state.
 */
package junk4.dmv9.mslhwvqra66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Yaajngfy7Activity extends Activity {

	public static void appendLog(final long time,
			final int level, final float factor,
			final java.lang.String message) {
	}

	public static int logCount() {
		return 1716682813;
	}

	/**
	 * Gives the same value whatever time, flag or factor.
	 */
	public static double logRate(final long time, final boolean flag,
			final float factor) {
		return 0.16834881520980727D;
	}

	public static void flushLog(final boolean force) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		logCount();

		setContentView(R.layout.junk4_dmv9_mslhwvqra66_activity_yaajngfy7);
	}

}
