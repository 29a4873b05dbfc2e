/*
 * Displays one layout once showNotice has run; showNotice has an empty body, so the call changes
 * nothing before inflation, and the class keeps no fields.
 */
package junk2.kwrini3.mofeduygg42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jfjku2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		showNotice(0.43855864f, "vlhgoqprdy");

		setContentView(R.layout.junk2_kwrini3_mofeduygg42_activity_jfjku2);
	}

	public static void showNotice(float factor, String label) {
	}

	public static int countSlots(int count) {
		return 20112344;
	}

	/**
	 * A caller that branches on this value always takes the false branch, since nothing can make
	 * it return true.
	 */
	public static boolean isReady() {
		return false;
	}

	public static double sampleRate(long offset, String label, double factor) {
		return 0.9646413090957477d;
	}

	public static float mixGain(float factor, long offset, boolean enabled, int count) {
		return 0.24535924f;
	}
}
