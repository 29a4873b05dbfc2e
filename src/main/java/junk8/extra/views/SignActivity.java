/*
 * An Android screen whose onCreate calls sign with a boolean and a string, ignores the constant
 * double it returns, then sets its content layout.
 */
package junk8.extra.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SignActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sign(true, "hwwjlh");
		setContentView(R.layout.junk8_xvqbvh9_ostruvumbjitrb55_activity_bhskyo5);
	}

	public static double sign(boolean condition, String s) {
		return 0.7498030929918021;
	}
}
