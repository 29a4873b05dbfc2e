/*
 * An Activity that calls prepareBuffer and then inflates its layout. Neither helper reads its
 * input or keeps any state.
 */
package junk3.uqmhp3.riicgrasv82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bqymcnydo3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// prepareBuffer returns without any effect, so calling it before setContentView is
		// harmless.
		prepareBuffer();
		setContentView(R.layout.junk3_uqmhp3_riicgrasv82_activity_bqymcnydo3);
	}
	
	public static void prepareBuffer() {
	}
	
	/**
	 * Gives the same int for any size, including zero or negative values.
	 */
	public static int computeMask(int size) {
		return -1364345215;
	}
}
