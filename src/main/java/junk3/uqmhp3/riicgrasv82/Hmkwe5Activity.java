/*
 * An Activity that calls buildTag before inflating its layout. buildTag returns one fixed string
 * whatever arguments it gets.
 */
package junk3.uqmhp3.riicgrasv82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hmkwe5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The returned string is not kept, and the call does not depend on the layout, which is
		// set on the next line.
		buildTag(2361951386540986783L,
				-332332594,
				0.689008693031246);
		setContentView(R.layout.junk3_uqmhp3_riicgrasv82_activity_hmkwe5);
	}
	
	public static String buildTag(long mask,
			int height,
			double limit) {
		return "rgowhm";
	}
}
