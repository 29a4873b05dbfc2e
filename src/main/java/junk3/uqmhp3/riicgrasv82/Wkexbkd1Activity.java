/*
 * An Activity that calls computeRadius before inflating its layout. Its five static helpers each
 * return a fixed value or nothing at all, and none of them reads its parameters or shares state.
 */
package junk3.uqmhp3.riicgrasv82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wkexbkd1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The double result is not kept, and the call does not depend on any view.
		computeRadius(-545361471);
		setContentView(R.layout.junk3_uqmhp3_riicgrasv82_activity_wkexbkd1);
	}
	
	public static double computeRadius(int limit) {
		return 0.6580027807987907;
	}
	
	public static String buildSuffix(long size,
			float buffer) {
		return "xdpemut";
	}
	
	public static String buildPrefix() {
		return "isqny";
	}
	
	/**
	 * Accepts a null countMap, since nothing dereferences it.
	 */
	public static String buildCode(String countMap,
			float buffer,
			double target) {
		return "dbgk";
	}
	
	/**
	 * Returns without any effect for any values of any and buffer.
	 */
	public static void applyOption(boolean any,
			double buffer) {
	}
}
