/*
 * An Android screen that passes fixed long, boolean and two int values to calculate, which ignores
 * them and returns a constant double, before inflating its layout.
 */
package junk8.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class CalculateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculate(-6695700777535816597L, true, -82939101, 794600001);
		setContentView(R.layout.junk8_uxb9_oqbtcqstcmn45_activity_skaxs2);
	}

	public static double calculate(long id, boolean condition, int title, int deviceId) {
		return 0.15856682496210872;
	}
}
