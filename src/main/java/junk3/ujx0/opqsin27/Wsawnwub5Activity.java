/*
 * An Activity that calls readRate before inflating its layout. Its five static helpers each return
 * a literal, and none of them reads its parameters.
 */
package junk3.ujx0.opqsin27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wsawnwub5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float result is not stored, and the call does not depend on any view.
		readRate();
		setContentView(R.layout.junk3_ujx0_opqsin27_activity_wsawnwub5);
	}

	public static float readRate() {
		return 0.76291215F;
	}

	public static long readTimestamp() {
		return 5505187995385319999L;
	}

	public static double computeOffsetValue(String width,
			String speed,
			float offset) {
		return 0.41968920077859484;
	}

	public static float computeAlpha(String countList) {
		return 0.22260243F;
	}

	/**
	 * Returns false even for a null or empty countList, because the parameter is never read.
	 */
	public static boolean isAllowed(String countList) {
		return false;
	}
}
