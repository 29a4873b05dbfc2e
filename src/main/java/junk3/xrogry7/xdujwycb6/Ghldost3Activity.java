/*
 * An Activity that calls applyFlag and then inflates its layout. Of its three static helpers,
 * isReady always gives false, computeWeight returns a fixed double, and applyFlag has no effect.
 */
package junk3.xrogry7.xdujwycb6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ghldost3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The arguments are never read, so any values here give the same outcome.
		applyFlag(0.6494819F, 2008009026, false);
		setContentView(R.layout.junk3_xrogry7_xdujwycb6_activity_ghldost3);
	}
	
	public static boolean isReady() {
		return false;
	}
	
	/**
	 * Gives the same result for zero, negative or NaN dimensions.
	 */
	public static double computeWeight(long size,
			double height,
			double width) {
		return 0.7346678682092362;
	}
	
	public static void applyFlag(float capacity,
			int dest,
			boolean source) {
	}
}
