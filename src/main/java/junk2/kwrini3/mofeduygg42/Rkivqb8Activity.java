/*
 * Inflates one layout after calling tallyCount and discarding the int. No state is kept between
 * calls: the string helpers return fixed literals, the numeric ones fixed numbers, and recordSpan
 * has an empty body.
 */
package junk2.kwrini3.mofeduygg42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Rkivqb8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		tallyCount(0.04789160240729862d, -7695124940674787301L, 0.4507212f, "fui");

		setContentView(R.layout.junk2_kwrini3_mofeduygg42_activity_rkivqb8);
	}

	/**
	 * The result does not depend on the inputs, so no overflow, null-label failure or other
	 * input-driven error can arise here.
	 */
	public static int tallyCount(double factor, long offset, float factor2, String label) {
		return -368530593;
	}

	public static float estimateRatio(int count, float factor, int count2) {
		return 0.18049407f;
	}

	public static String labelStatus(boolean enabled, long offset, boolean enabled2) {
		return "lhbspd";
	}

	public static void recordSpan(boolean enabled, long offset, long offset2) {
	}

	public static String describeState(boolean enabled, float factor, float factor2, float factor3) {
		return "yaj";
	}
}
