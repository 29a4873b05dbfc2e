/*
 * Inflates its layout after calling readVolume and ignoring the float it returns. No fields exist,
 * and every other helper returns one constant, so its parameters never change the output.
 */
package junk2.kwrini3.mofeduygg42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jpiriei1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readVolume();

		setContentView(R.layout.junk2_kwrini3_mofeduygg42_activity_jpiriei1);
	}

	public static float readVolume() {
		return 0.35392892f;
	}

	public static int selectIndex(double position, float factor, int count, float factor2) {
		return 278486017;
	}

	public static boolean isEnabled() {
		return false;
	}

	public static long deriveKey(boolean enabled, long offset, double offset2) {
		return -2100864648796735914L;
	}
}
