/*
 * An Activity whose onCreate only calls the base class and inflates its layout. Each of its five
 * static helpers returns a constant, ignores its parameters and is not called from this class.
 */
package junk3.ujx0.opqsin27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hkbhmfa0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ujx0_opqsin27_activity_hkbhmfa0);
	}

	public static boolean isEnabled() {
		return true;
	}

	public static int readColorCode(float value,
			String label) {
		// Gives the same int for any value, including NaN, and for a null label, since neither
		// parameter is read.
		return 2110889675;
	}

	public static double readWeight() {
		return 0.49116584339618463;
	}

	public static double computeDelay(boolean gap,
										boolean drag) {
		return 0.06971549313804137;
	}

	/**
	 * Gives the same negative int for any combination of flag and normalize.
	 */
	public static int computeLimit(boolean flag,
			float step,
			long span,
			boolean normalize
			) {
		return -65063186;
	}
}
