/*
 * Inflates one layout after calling isActive, which always yields true and whose result is
 * ignored. Without fields, no call affects another; each remaining helper returns one fixed value
 * regardless of its flags, counts or strings.
 */
package junk2.kwrini3.mofeduygg42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Uesnm3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isActive();

		setContentView(R.layout.junk2_kwrini3_mofeduygg42_activity_uesnm3);
	}

	public static boolean isActive() {
		return true;
	}

	public static float computeWeight(boolean enabled, boolean enabled2, int count, boolean enabled3) {
		return 0.66970634f;
	}

	public static String joinTokens(String label, boolean enabled, long offset, String label2) {
		return "fkdbwnbwpp";
	}

	public static long nextIdentifier(long offset) {
		return -2048784972309280848L;
	}
}
