/*
 * An Android screen that calls the empty warmUp method and then inflates its layout. The compute
 * overloads and normalize are static and return fixed literals without reading any argument.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class WarmUpActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		warmUp();
		setContentView(R.layout.junk8_uqwx4_vgxoulcxcgq103_activity_wgyjdcsa0);
	}

	public static void warmUp() {
	}

	/**
	 * The compute overloads differ only by parameter list, so the argument types at a call site
	 * decide whether a float, int or double literal comes back.
	 */
	public static float compute(boolean condition, float index, long id) {
		return 0.2654819F;
	}

	public static int compute(boolean condition, String s, String name, float index) {
		return -247895122;
	}

	public static double compute(boolean condition, double param, boolean condition1, int title) {
		return 0.15777994237362925;
	}

	public static double normalize() {
		return 0.28285959785164827;
	}
}
