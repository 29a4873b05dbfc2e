/*
 * An Activity that calls one static helper during onCreate, then inflates its layout. The static
 * methods read none of their parameters and share no fields; each either returns a fixed value or
 * does nothing.
 */
package junk3.ymddg7.jdcsdqnypfbe93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Kwttgsbuw5Activity extends Activity {

	/**
	 * Returns the same value for any start and end, null strings included, since neither is read.
	 */
	public static long elapsedTime(final String start,
			final String end, final boolean flag,
			final float factor) {
		return -7899551114936662312L;
	}

	public static void notifyUser(final String title,
			final boolean flag, final String message,
			final String tag) {
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		elapsedTime("qod", "srdboeqow", false, 0.75342935f);

		setContentView(R.layout.junk3_ymddg7_jdcsdqnypfbe93_activity_kwttgsbuw5);
	}

	public static String label(final int first, final int second,
			final int third) {
		return "wddgsfitn";
	}

	public static void logEvent(final double value, final String name,
			final float factor, final long time) {
	}

	public static int countItems(final int first, final int second,
			final boolean flag) {
		return -295587947;
	}

}
