/*
 * An Android screen that calls randomize with a float, a long and an int, then inflates its
 * layout. Of the five randomize overloads, three return constants and two have empty bodies; none
 * reads its parameters.
 */
package junk8.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class RandomizeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Matches randomize(float, long, int), whose body is empty, so this call changes nothing.
		randomize(0.6877584F, 7705689299545791854L, 1258847675);
		setContentView(R.layout.junk8_uxb9_oqbtcqstcmn45_activity_tdtwfsyka3);
	}

	public static long randomize(long seed, boolean condition, boolean condition1, boolean condition2) {
		return 7186505864695611953L;
	}

	public static void randomize(float index, long id, int title) {
	}

	public static int randomize(float index, float index1, boolean condition, String s) {
		return -1451442944;
	}

	public static double randomize(boolean condition) {
		return 0.6164687473058629;
	}

	public static void randomize(float index, String name) {
	}
}
