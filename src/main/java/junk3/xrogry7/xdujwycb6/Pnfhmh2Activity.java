/*
 * An Activity that calls buildCaption before inflating its layout. Its five static helpers all
 * ignore their parameters: applyState and clearState return without effect, and the other three
 * return fixed values.
 */
package junk3.xrogry7.xdujwycb6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Pnfhmh2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The caption string is not stored or shown, so this call leaves the screen unchanged.
		buildCaption(true,
				7187768119476910560L,
				"ijayqobrdu");
		setContentView(R.layout.junk3_xrogry7_xdujwycb6_activity_pnfhmh2);
	}
	
	public static void applyState(boolean direction,
			long mask) {
	}
	
	/**
	 * Accepts a null labels, because that parameter is never read.
	 */
	public static String buildCaption(boolean direction,
			long mask,
			String labels) {
		return "gydtv";
	}
	
	public static String buildHint(long mask,
			double scale) {
		return "pmal";
	}
	
	public static void clearState() {
	}
	
	/**
	 * Gives the same negative int whatever dest and source are, including when they are equal.
	 */
	public static int computeIndex(double weight,
			int dest,
			double cap,
			int source) {
		return -358922807;
	}
}
