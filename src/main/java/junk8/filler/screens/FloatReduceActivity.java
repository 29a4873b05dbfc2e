/*
 * An Android screen that calls reduce with one float, which selects the int-returning overload,
 * and then sets its layout; the other reduce overload has an empty body.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FloatReduceActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reduce(0.48716915F);
		setContentView(R.layout.junk8_uqwx4_vgxoulcxcgq103_activity_xkuol6);
	}

	public static int reduce(float index) {
		return -895465241;
	}

	public static void reduce(float index, double price) {
	}
}
