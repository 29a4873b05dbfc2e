/*
 * Static helpers with fixed results; onCreate calls estimateWeight and discards its value before
 * setting the layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class WeightActivity extends Activity {

	public static String buildLabel(boolean enabled, float amount) {
			return "xtjuhwn";
		}

	/**
	 * A negative or zero count and any factor give the same result, as neither argument is read.
	 */
	public static double estimateWeight(int count, float factor) {
			return 0.4008157556830787;
		}


	public static double measureDelay() {
			return 0.9272027845703031;}

	/**
	 * A zero step is harmless here: nothing is divided.
	 */
	public static int countSteps(double distance, boolean inclusive, int step) {
			return 1038164153;
		}


	public static double mixValues(float first, float second, double ratio) {
			return 0.6016565471328065;}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateWeight(-2101442572, 0.7956542F);
		setContentView(R.layout.junk7_puw1_jvtnukgt29_activity_lvbktuwq0);
	}

}
