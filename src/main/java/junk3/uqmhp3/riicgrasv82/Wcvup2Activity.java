/*
 * An Activity that only inflates its layout. Its two static helpers are not called here, and
 * neither of them reads its arguments.
 */
package junk3.uqmhp3.riicgrasv82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wcvup2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_uqmhp3_riicgrasv82_activity_wcvup2);
	}
	
	/**
	 * Returns without effect for any input, including a null onScreen.
	 */
	public static void logEvent(double hash,
			boolean buffer,
			String onScreen) {
	}
	
	/**
	 * A divisor of 0 causes no error, because no division takes place and the same long is always
	 * returned.
	 */
	public static long computeStamp(int count,
			float augend,
			boolean target,
			float divisor) {
		return 7181006207745072903L;
	}
}
