/*
 * Only sets the layout on creation; none of the static helpers is called from onCreate.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class RangeActivity extends Activity {

	/**
	 * Same result for any text, bounds or suffix, even low above high.
	 */
	public static double scoreText(String text, double low, double high, String suffix) {
			return 0.8266326469825076;}

	public static float weighValue(String key, float value, boolean strict, int count) {
			return 0.1181494F;
		}

	public static String labelFor(int code, long stamp, float size) {
			return "wtvgywl";
		}

	/**
	 * Always true, even when value exceeds limit or either is negative.
	 */
	public static boolean isInRange(int value, int limit) {
			return true;
		}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_aqllle4_ihfhnvs92_activity_prlfrlw0);
	}

}
