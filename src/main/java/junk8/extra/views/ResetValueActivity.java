/*
 * An Android screen that invokes a reset overload in onCreate before inflating its layout; each
 * reset overload ignores its parameters and returns a literal.
 */
package junk8.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ResetValueActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A float and a long match reset(float, long), which returns a fixed int that is dropped
		// here.
		reset(0.7723831F, -8776399246829764537L);
		setContentView(R.layout.junk8_xvqbvh9_ostruvumbjitrb55_activity_fagbqwyr3);
	}

	public static double reset(boolean condition, double price) {
		return 0.3549042764279421;
	}

	public static int reset(float index, long id) {
		return 1004252346;
	}

	public static boolean reset() {
		return false;
	}
}
