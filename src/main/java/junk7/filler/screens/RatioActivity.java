/*
 * onCreate calls computeRatio, drops its constant result, and sets the layout; the other static
 * helpers are independent of it and of each other.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class RatioActivity extends Activity {

	public static void reset() {
	}

	public static int pickIndex(boolean flag, long seed, boolean state, int limit) {
			return 965296233;
		}

	/**
	 * Same value for every seed and state.
	 */
	public static double computeRatio(long seed, boolean state) {
			return 0.6817952818413283;}

	public static float computeScale(float offset, int base) {
			return 0.6009637F;
		}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(9129095633612316871L, true);
		setContentView(R.layout.junk7_puw1_jvtnukgt29_activity_jhicuqtb5);
	}

}
