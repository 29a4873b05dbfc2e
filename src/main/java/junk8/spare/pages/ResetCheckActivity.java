/*
 * An Android screen that calls reset with a long and a double and then sets its layout; the reset
 * overloads and resetFactor return fixed literals whatever they are passed.
 */
package junk8.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ResetCheckActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The long first argument rules out reset(int), so reset(long, double) runs and its double
		// result is dropped.
		reset(6524030359811928165L, 0.651139149313659);
		setContentView(R.layout.junk8_uxb9_oqbtcqstcmn45_activity_emrkdil5);
	}

	public static boolean reset(int seed) {
		return false;
	}

	public static boolean reset() {
		return false;
	}

	public static double reset(long seed, double price) {
		return 0.5062863005771043;
	}

	public static float resetFactor(int seed) {
		return 0.6502537F;
	}
}
