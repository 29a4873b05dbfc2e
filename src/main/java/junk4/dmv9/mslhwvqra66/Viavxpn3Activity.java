/*
 * An Activity that inflates its layout, then calls a static share-delay helper. Its four static
 * methods read none of their parameters, and each returns a fixed value.
 */
package junk4.dmv9.mslhwvqra66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Viavxpn3Activity extends Activity {

	/**
	 * Nothing is divided by count or limit, so a zero in either cannot fail.
	 */
	public static double shareRatio(final int count, final double value,
			final long id, final int limit) {
		return 0.7847579205538191D;
	}

	public static float shareWeight(final float factor, final boolean flag) {
		return 0.014451027F;
	}

	public static long shareDelay(final double value, final float factor,
			final int count) {
		return -2650375190423364068L;
	}

	public static java.lang.String shareTarget() {
		return "actbaoe";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dmv9_mslhwvqra66_activity_viavxpn3);

		shareDelay(0.7790619349862649, 0.76688564f, 1213703087);
	}

}
