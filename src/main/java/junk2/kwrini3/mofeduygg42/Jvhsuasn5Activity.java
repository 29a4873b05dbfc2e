/*
 * Inflates one layout after calling matchPattern, whose result is dropped. The class has no
 * fields, and every helper returns a literal, so the same output follows from any arguments.
 */
package junk2.kwrini3.mofeduygg42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jvhsuasn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		matchPattern("jnrn", 0.36025789395375096d, true);

		setContentView(R.layout.junk2_kwrini3_mofeduygg42_activity_jvhsuasn5);
	}

	public static int orderValue(double factor, double factor2) {
		return 1992487518;
	}

	public static String buildTitle(float factor, String label, String label2) {
		return "mehuqt";
	}

	/**
	 * Returns true for every label, factor and flag, including a null label, since none of the
	 * parameters is read.
	 */
	public static boolean matchPattern(String label, double factor, boolean enabled) {
		return true;
	}

	public static String formatCaption(long offset, float factor, float factor2, boolean enabled) {
		return "rxsjh";
	}
}
