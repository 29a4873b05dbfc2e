/*
 * An Android screen that sets its layout and afterwards calls one reduce overload. reduceToInt and
 * every reduce overload ignore their inputs, returning a literal or, for reduce(double), doing
 * nothing.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ReduceActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_uqwx4_vgxoulcxcgq103_activity_ppbfbrevy1);
		// The float, double, int, long argument list matches reduce(float, double, int, long),
		// which returns true; the result is not stored.
		reduce(0.6571495F, 0.06254387667954087, 1895476983, 1037826837834139456L);
	}

	public static int reduceToInt(double value) {
		return -2062601165;
	}

	public static void reduce(double param) {
	}

	public static boolean reduce(float seed, double price, int index, long id) {
		return true;
	}

	public static float reduce() {
		return 0.024642467F;
	}

	public static double reduce(boolean condition, long id, int index, int seed) {
		return 0.001883208649903434;
	}
}
