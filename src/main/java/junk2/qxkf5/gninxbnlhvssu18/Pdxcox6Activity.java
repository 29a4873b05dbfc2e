/*
 * Calls warmUp, an empty method, then inflates its layout, so nothing is prepared before the view
 * exists. The class has no fields, and the remaining helpers each return one literal string or
 * number whatever is passed in.
 */
package junk2.qxkf5.gninxbnlhvssu18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Pdxcox6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		warmUp();

		setContentView(R.layout.junk2_qxkf5_gninxbnlhvssu18_activity_pdxcox6);
	}

	public static String buildHeader(float factor, long offset, boolean enabled, boolean enabled2) {
		return "qilshxmjki";
	}

	public static double measureDrift(float factor) {
		return 0.11283333661872064d;
	}

	public static double scaleValue(long offset, double factor) {
		return 0.7671408729204487d;
	}

	public static void warmUp() {
	}

	public static String fetchTag() {
		return "ambrueoma";
	}
}
