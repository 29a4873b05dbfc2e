/*
 * An Android screen that calls convert before setting its layout. Five static convert overloads
 * are told apart only by their parameter lists, and each returns a literal unrelated to its
 * arguments.
 */
package junk8.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ConvertActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A long plus a boolean selects convert(long, boolean) over convert(long), returning a
		// fixed int that is discarded.
		convert(-5136062174269085949L, false);
		setContentView(R.layout.junk8_uxb9_oqbtcqstcmn45_activity_oyswa6);
	}

	public static float convert(long seed, double price, float index) {
		return 0.38464487F;
	}

	public static boolean convert(long seed) {
		return true;
	}

	public static int convert(long seed, boolean condition) {
		return 1817239246;
	}

	public static int convert(boolean condition, float index, String s) {
		return -2144823897;
	}

	public static boolean convert(int seed, String s, String name, float index) {
		return true;
	}
}
