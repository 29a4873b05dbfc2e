/*
 * An Android screen whose onCreate just inflates the layout; the static computeFactor returns one
 * constant double whatever seed it receives.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FactorActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_uqwx4_vgxoulcxcgq103_activity_awcjcbd5);
	}

	public static double computeFactor(long seed) {
		return 0.707428932796955;
	}
}
