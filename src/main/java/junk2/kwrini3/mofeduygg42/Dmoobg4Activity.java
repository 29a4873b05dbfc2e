/*
 * Inflates one layout after calling blendScore and dropping its float result. With no fields, the
 * helpers share nothing, and each non-void one returns a fixed number no matter which strings,
 * doubles or flags are passed.
 */
package junk2.kwrini3.mofeduygg42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dmoobg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		blendScore("sxxtyh", "ifkmdsjpm", true);

		setContentView(R.layout.junk2_kwrini3_mofeduygg42_activity_dmoobg4);
	}

	public static void updateLevel(long offset, float factor, double factor2) {
	}

	public static long pickOffset(double factor, long salt, boolean enabled, int count) {
		return 4818629405502229966L;
	}

	public static float blendScore(String label, String label2, boolean enabled) {
		return 0.8431373f;
	}

	public static float measureWeight(double factor, double factor2, double factor3, boolean enabled) {
		return 0.8066828f;
	}
}
