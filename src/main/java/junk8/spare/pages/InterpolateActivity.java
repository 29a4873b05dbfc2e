/*
 * An Android screen that calls interpolate with a double before inflating its layout; the three
 * interpolate overloads return fixed float, boolean or int literals.
 */
package junk8.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class InterpolateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The double argument picks interpolate(double), not interpolate(float), since Java never
		// narrows a double to a float implicitly.
		interpolate(0.8019146603849955);
		setContentView(R.layout.junk8_uxb9_oqbtcqstcmn45_activity_whrdnpd1);
	}

	public static float interpolate(double price) {
		return 0.92590374F;
	}

	public static boolean interpolate(boolean condition, String s) {
		return false;
	}

	public static int interpolate(float index) {
		return 1075092483;
	}
}
