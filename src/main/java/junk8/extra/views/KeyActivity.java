/*
 * An Android screen that calls key(true) before setting its layout; of the three key overloads,
 * two have empty bodies and one returns a fixed double without reading its arguments.
 */
package junk8.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class KeyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		key(true);
		setContentView(R.layout.junk8_xvqbvh9_ostruvumbjitrb55_activity_ohjeish4);
	}

	public static void key(String s, boolean condition, int title) {
	}

	public static double key(int title, String s, boolean condition) {
		return 0.9119198647365909;
	}

	public static void key(boolean condition) {
	}
}
