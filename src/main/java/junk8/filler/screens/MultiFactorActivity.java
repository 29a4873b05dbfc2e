/*
 * An Android screen that inflates its layout first and then calls computeFactor; each of the three
 * computeFactor overloads returns a fixed value without using its arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class MultiFactorActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_uqwx4_vgxoulcxcgq103_activity_hyxijd3);
		// A double and an int pick computeFactor(double, int); this call runs after
		// setContentView, and its return value is not kept.
		computeFactor(0.5350469517340437, 346569246);
	}

	public static double computeFactor(double value, int seed) {
		return 0.270575905080765;
	}

	public static float computeFactor(long seed, int index) {
		return 0.81957227F;
	}

	public static double computeFactor(long seed, boolean condition, double price) {
		return 0.1536636367075862;
	}
}
