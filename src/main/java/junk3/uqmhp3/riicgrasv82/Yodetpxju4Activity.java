/*
 * An Activity that calls readToken and then inflates its layout. readToken takes no input and
 * always returns the same negative long.
 */
package junk3.uqmhp3.riicgrasv82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Yodetpxju4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Runs before setContentView, and its result is not stored.
		readToken();
		setContentView(R.layout.junk3_uqmhp3_riicgrasv82_activity_yodetpxju4);
	}
	
	public static long readToken() {
		return -398451056427674131L;
	}
}
