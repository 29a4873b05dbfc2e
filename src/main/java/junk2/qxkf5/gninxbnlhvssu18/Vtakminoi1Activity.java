/*
 * Calls isLocked, which always returns false and whose result is ignored, then inflates one
 * layout.
 */
package junk2.qxkf5.gninxbnlhvssu18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vtakminoi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isLocked();

		setContentView(R.layout.junk2_qxkf5_gninxbnlhvssu18_activity_vtakminoi1);
	}

	public static boolean isLocked() {
		return false;
	}
}
