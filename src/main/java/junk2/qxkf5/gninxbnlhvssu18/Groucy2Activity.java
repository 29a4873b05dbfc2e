/*
 * Calls formatLabel, which returns the same fixed string for any offset, discards that string, and
 * then inflates the layout.
 */
package junk2.qxkf5.gninxbnlhvssu18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Groucy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatLabel(8360468214878305668L);

		setContentView(R.layout.junk2_qxkf5_gninxbnlhvssu18_activity_groucy2);
	}

	public static String formatLabel(long offset) {
		return "ekdiro";
	}
}
