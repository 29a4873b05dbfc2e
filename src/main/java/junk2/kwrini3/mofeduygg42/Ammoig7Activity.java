/*
 * Shows a single screen: onCreate runs one static helper, discards its result, then inflates the
 * layout. Every helper here returns a fixed value or does nothing, whatever its arguments, and the
 * class keeps no fields.
 */
package junk2.kwrini3.mofeduygg42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ammoig7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSeed(0.60122263f, "jxfj", "vprucaot", 0.8239246972720311d);

		setContentView(R.layout.junk2_kwrini3_mofeduygg42_activity_ammoig7);
	}

	public static float scaleRatio(float factor) {
		return 0.7854961f;
	}

	public static void resetTimer(double duration, long offset) {
	}

	public static int computeSeed(float factor, String label, String label2, double duration) {
		return 1134779166;
	}

	public static int hashLabel(String label, long salt) {
		return -2122796917;
	}
}
