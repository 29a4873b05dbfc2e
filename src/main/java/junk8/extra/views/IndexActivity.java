/*
 * An Android screen that calls one index overload during onCreate and then sets its layout. Every
 * index overload returns a fixed literal regardless of its parameters, so no result depends on
 * what is passed in.
 */
package junk8.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class IndexActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The argument types (double, String, long, String) select the int-returning overload, and
		// its result is discarded.
		index(0.36907023191323085, "jooby", 2132051056338042564L, "ynhh");
		setContentView(R.layout.junk8_xvqbvh9_ostruvumbjitrb55_activity_mxthgsra6);
	}

	public static double index(double price) {
		return 0.9201124060725887;
	}

	public static String index(boolean condition, double price, double price1, boolean condition1) {
		return "nfiycfbd";
	}

	public static double index() {
		return 0.7634439979641814;
	}

	public static float index(boolean condition) {
		return 0.98338956F;
	}

	public static int index(double price, String s, long id, String s1) {
		return -1711423174;
	}
}
