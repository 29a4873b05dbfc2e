/*
 * Shows a single screen after calling applyFlag, whose empty body leaves nothing behind. The class
 * holds no state, and readStamp and checkToken hand back the same constant for any input, so
 * callers cannot use them to tell cases apart.
 */
package junk2.kwrini3.mofeduygg42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Appugda6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyFlag(1905021990, false, "ywuuhxwo");
		setContentView(R.layout.junk2_kwrini3_mofeduygg42_activity_appugda6);
	}

	public static long readStamp(long offset, boolean enabled, double factor, String label) {
		return -2214658650640864637L;
	}

	public static void applyFlag(int count, boolean enabled, String label) {
	}

	public static boolean checkToken(int count, String label, String label2, boolean enabled) {
		return false;
	}
}
