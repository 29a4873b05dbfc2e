/*
 * An Android screen that runs the empty static reset method and then inflates its layout; the
 * three compute overloads either do nothing or return a literal independent of their arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ResetActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk8_uqwx4_vgxoulcxcgq103_activity_trcqpmsph4);
	}

	public static String compute(long id, double price, float index) {
		return "tdt";
	}

	public static void compute(float index, boolean condition, boolean condition1) {
	}

	public static void reset() {
	}

	public static long compute(String s) {
		return -2250506913267721596L;
	}
}
