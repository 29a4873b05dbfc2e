/*
 * An Android screen that calls select with a float, a long and two more floats before inflating
 * its layout. Each of the four select overloads returns a literal without using its arguments.
 */
package junk8.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SelectActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Four arguments match only select(float, long, float, float), whose constant double
		// result is ignored.
		select(0.102084816F, -488111267034608146L, 0.10816932F, 0.35643506F);
		setContentView(R.layout.junk8_uxb9_oqbtcqstcmn45_activity_pmsifr4);
	}

	public static int select(float index) {
		return -70522931;
	}

	public static double select(float index, long id, float index1, float index2) {
		return 0.5831962534765046;
	}

	public static int select(boolean condition, long id) {
		return 1601570772;
	}

	public static long select(String s, boolean condition, double price) {
		return 2455190219057964508L;
	}
}
