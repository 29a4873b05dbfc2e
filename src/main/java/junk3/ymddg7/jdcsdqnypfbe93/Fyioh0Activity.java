/*
 * An Activity that, on creation, calls one static helper and then inflates its own layout; every
 * static method here ignores its arguments and holds no state.
 */
package junk3.ymddg7.jdcsdqnypfbe93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Fyioh0Activity extends Activity {

	public static long computeSeed(final boolean flag, final int count,
			final String text) {
		return 7843981247219601494L;
	}

	public static double ratio() {
		return 0.11902765778013225D;
	}

    public static void warmUp() {
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// mixValues has no side effects, so moving or dropping this call leaves the screen
		// unchanged.
		mixValues(0.54645944f, 1999063736, -1433993903, -4314387533132817243L);

		setContentView(R.layout.junk3_ymddg7_jdcsdqnypfbe93_activity_fyioh0);
	}

	public static long mixValues(final float factor, final int first,
			final int second, final long seed) {
		return -5739110957269214826L;
	}

}
