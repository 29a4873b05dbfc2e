/*
 * An Android screen that calls compute with a long before inflating its layout. The compute
 * overloads and computeRatio each return a fixed literal and read none of their parameters.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ComputeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A single long argument binds to compute(long), the String-returning overload, not to
		// computeRatio.
		compute(-6571015529851348937L);
		setContentView(R.layout.junk8_uqwx4_vgxoulcxcgq103_activity_slivcb7);
	}

	public static boolean compute(String s, double price) {
		return false;
	}

	public static float compute(double param) {
		return 0.79019463F;
	}

	public static float computeRatio(long id) {
		return 0.061078966F;
	}

	public static String compute(long id) {
		return "nufkxbbu";
	}

	public static String compute(double param, long id, String s1, String s2) {
		return "asmrc";
	}
}
