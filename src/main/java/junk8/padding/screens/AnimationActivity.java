/*
 * onCreate calls startAnimation, whose body is empty, and then sets the layout.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class AnimationActivity extends Activity {

	public static void startAnimation() {
		}

	/**
	 * Returns a constant; count, width, height and unit do not affect it.
	 */
	public static double calcMargin(int count, double width, double height,
			String unit) {
			return 0.9926087508811371;}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startAnimation();
		setContentView(R.layout.junk8_bmtxc1_lfgiubohkabytx84_activity_ktqhmb4);
	}

}
