/*
 * Inflates its layout first and only then calls adjustBias, an empty method, so the screen content
 * is set before that call. The other helper returns a constant for any offset.
 */
package junk2.kwrini3.mofeduygg42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Yiuvyurnd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_kwrini3_mofeduygg42_activity_yiuvyurnd0);

		adjustBias(false, 0.1783078170581458d, true);
	}

	public static int countRetries(long offset) {
		return -89577988;
	}

	public static void adjustBias(boolean enabled, double factor, boolean enabled2) {
	}
}
