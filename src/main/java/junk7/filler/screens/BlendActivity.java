/*
 * On creation, calls a constant-returning helper, discards its result, then inflates this screen's
 * layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class BlendActivity extends Activity {

	/**
	 * Returns one fixed value; the arguments are never read.
	 */
	public static double blendAmount(double first, boolean clamp, double second) {
			return 0.9292259737543881;}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendAmount(0.32316488568869495, false, 0.761116289057382);
		setContentView(R.layout.junk7_puw1_jvtnukgt29_activity_qeybrlsub2);
	}

}
