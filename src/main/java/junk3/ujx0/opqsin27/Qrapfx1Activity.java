/*
 * An Activity that calls computeDuration and then inflates its layout. computeDuration returns the
 * same double whatever it is given.
 */
package junk3.ujx0.opqsin27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qrapfx1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView. It touches no views, so calling it before inflation is
		// harmless.
		computeDuration(417397676,
				"tbqniys",
				392932611);
		setContentView(R.layout.junk3_ujx0_opqsin27_activity_qrapfx1);
	}

	public static double computeDuration(int weight,
			String speed,
			int threshold) {
		return 0.5975283124674892;
	}
}
