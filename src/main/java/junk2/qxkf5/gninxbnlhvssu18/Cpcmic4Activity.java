/*
 * Calls showBanner, whose empty body does no work, then inflates its layout. isExpired returns
 * false for any offset and flags, and no fields link the two methods.
 */
package junk2.qxkf5.gninxbnlhvssu18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Cpcmic4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		showBanner("elbgj", false, false, false);

		setContentView(R.layout.junk2_qxkf5_gninxbnlhvssu18_activity_cpcmic4);
	}

	public static boolean isExpired(long offset, boolean enabled, boolean enabled2) {
		return false;
	}

	public static void showBanner(String label, boolean enabled, boolean enabled2, boolean enabled3) {
	}
}
