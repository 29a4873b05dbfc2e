/*
 * An Android screen whose onCreate calls allocate with a double and a long, drops the fixed double
 * it returns, then sets its layout.
 */
package junk8.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class AllocateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		allocate(0.4465246344546655, 4474661438697996307L);
		setContentView(R.layout.junk8_uxb9_oqbtcqstcmn45_activity_sednjydk0);
	}

	public static double allocate(double price, long id) {
		return 0.19937934961996429;
	}
}
