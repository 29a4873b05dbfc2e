/*
 * An Android screen whose onCreate passes fixed arguments to join, discards the returned long, and
 * then inflates its layout.
 */
package junk8.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class JoinActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		join(672064517, false, 0.43633783F);
		setContentView(R.layout.junk8_xvqbvh9_ostruvumbjitrb55_activity_luowkp0);
	}

	/**
	 * Ignores all three parameters and returns the same long literal on every call.
	 */
	public static long join(int title, boolean condition, float min) {
		return 407869518250925102L;
	}
}
