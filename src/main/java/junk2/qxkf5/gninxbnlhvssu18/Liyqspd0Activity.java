/*
 * Inflates one layout and calls nothing else during creation. Its static helpers touch no state:
 * one returns false, two return fixed values, and trackProgress does nothing with its factor.
 */
package junk2.qxkf5.gninxbnlhvssu18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Liyqspd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_qxkf5_gninxbnlhvssu18_activity_liyqspd0);
	}

	public static boolean verifyStamp(String label, long offset) {
		return false;
	}

	public static long sumWeights(int count, boolean enabled, boolean enabled2) {
		return -4814840360893235997L;
	}

	public static String buildKey(double factor, String label) {
		return "aeuy";
	}

	public static void trackProgress(float factor) {
	}
}
