/*
 * An Activity that calls computeScore before inflating its layout. computeScore returns one fixed
 * double and reads none of its four parameters.
 */
package junk3.uqmhp3.riicgrasv82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ypbfu0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// A null nameSet would be accepted here too, because the parameter is not read. The result
		// is not kept.
		computeScore(5628447085834993419L,
				"fdoddxm",
				6391810350381564749L,
				0.7745310637438908);
		setContentView(R.layout.junk3_uqmhp3_riicgrasv82_activity_ypbfu0);
	}
	
	public static double computeScore(long v1,
			String nameSet,
			long v2,
			double f1) {
		return 0.45659201609057387;
	}
}
