/*
 * Calls applyDelay, whose body is empty, before inflating the layout, so no work runs between
 * super.onCreate and setContentView. The remaining helpers return fixed doubles or longs and share
 * no state.
 */
package junk2.qxkf5.gninxbnlhvssu18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bfjtjx5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyDelay(2056171849);

		setContentView(R.layout.junk2_qxkf5_gninxbnlhvssu18_activity_bfjtjx5);
	}

	public static void applyDelay(int count) {
	}

	public static double readBaseline() {
		return 0.7364911443501294d;
	}

	public static long sumIntervals(double factor, long offset, long offset2) {
		return -7193346591284949585L;
	}

	public static double readLimit() {
		return 0.6986960558058978d;
	}
}
