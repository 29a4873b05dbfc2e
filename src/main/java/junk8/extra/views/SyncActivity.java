/*
 * An Android screen that calls sync with fixed float, int, string and float arguments, discards
 * the constant double that sync returns, and inflates its layout.
 */
package junk8.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SyncActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sync(0.22167897F, -2130670931, "jmfu", 0.9042525F);
		setContentView(R.layout.junk8_xvqbvh9_ostruvumbjitrb55_activity_wafhcaijf2);
	}

	public static double sync(float index, int title, String s, float index1) {
		return 0.43982564126757306;
	}
}
