/*
 * Inflates its layout, then calls parseCount, which returns the same long for any label without
 * reading it; the result is discarded.
 */
package junk2.qxkf5.gninxbnlhvssu18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Noclle7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_qxkf5_gninxbnlhvssu18_activity_noclle7);

		parseCount("jjte");
	}

	public static long parseCount(String label) {
		return 2564467353720197511L;
	}
}
