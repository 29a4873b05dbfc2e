/*
 * An Activity that calls readFactor before inflating its layout. Each of its four static helpers
 * either returns a literal or does nothing, and none of them reads its arguments or shares state.
 */
package junk3.xrogry7.xdujwycb6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Gxnyydg1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The float result is not stored, and the call needs no view.
		readFactor();
		setContentView(R.layout.junk3_xrogry7_xdujwycb6_activity_gxnyydg1);
	}
	
	public static float readFactor() {
		return 0.25475293F;
	}
	
	public static void applyConfig(float gain,
			boolean weight,
			boolean capacity,
			boolean score) {
	}
	
	/**
	 * Gives the same long for any limit and height, so no overflow can occur.
	 */
	public static long computeTicks(long limit,
			float capacity,
			boolean size,
			int height) {
		return 4075908878975348328L;
	}
	
	/**
	 * Returns one fixed string for every color, scale and speed.
	 */
	public static String buildName(int color,
			double scale,
			int speed) {
		return "xfivi";
	}
}
