/*
 * An Activity that calls computeSlot and then inflates its layout. Each of its four static helpers
 * returns a literal that does not depend on its arguments, and they share no state.
 */
package junk3.xrogry7.xdujwycb6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vtyusbcgc0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The int result is not kept, and the call runs before any view exists, which is harmless
		// because no view is touched.
		computeSlot(-58414532705357603L,
				0.8038438286710033,
				"hwojtpblhg");
		setContentView(R.layout.junk3_xrogry7_xdujwycb6_activity_vtyusbcgc0);
	}
	
	/**
	 * Gives true even when active is false.
	 */
	public static boolean isActive(boolean active,
			double value) {
		return true;
	}
	
	public static float computeMargin(boolean fit,
			float width,
			double difference,
			boolean area) {
		return 0.93747586F;
	}
	
	public static int computeSlot(long source,
			double width,
			String color) {
		return -2090197980;
	}
	
	/**
	 * Gives the same string for any prefix, including null.
	 */
	public static String buildMessage(String prefix,
			boolean scale,
			boolean prefixSet) {
		return "lplxvqyqc";
	}
}
