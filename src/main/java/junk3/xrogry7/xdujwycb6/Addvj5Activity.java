/*
 * An Activity that calls buildKey and then inflates its layout. Its three static helpers return a
 * fixed string, a fixed long or nothing, whatever they are given.
 */
package junk3.xrogry7.xdujwycb6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Addvj5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The string it returns is not stored, so the screen is unaffected.
		buildKey();
		setContentView(R.layout.junk3_xrogry7_xdujwycb6_activity_addvj5);
	}
	
	public static String buildKey() {
		return "srsvoph";
	}
	
	/**
	 * Has no effect for any argument, including a null labels.
	 */
	public static void applyChange(int limit,
			double speed,
			double cap,
			String labels) {
	}
	
	public static long readSeed() {
		return -3192476062249328772L;
	}
}
