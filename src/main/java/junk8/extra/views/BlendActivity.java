/*
 * An Android screen that, on creation, calls checkBlend and then inflates its layout; the
 * overloaded blend methods and checkBlend ignore any arguments and return fixed constants or
 * nothing.
 */
package junk8.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class BlendActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkBlend();
		setContentView(R.layout.junk8_xvqbvh9_ostruvumbjitrb55_activity_ewead1);
	}

	public static float blend(long id, String s, float index) {
		return 0.3285522F;
	}

	public static void blend() {
	}

	public static double blend(long id, int title, String s, int title1) {
		return 0.20248133245007027;
	}

	public static boolean checkBlend() {
		return true;
	}
}
