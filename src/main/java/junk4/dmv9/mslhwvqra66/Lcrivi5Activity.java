/*
 * An Activity that calls a static weighting helper during onCreate, then inflates its layout. The
 * five static methods hold no state: two do nothing and three return fixed values.
 */
package junk4.dmv9.mslhwvqra66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lcrivi5Activity extends Activity {

	public static double noteWeight(final float factor,
			final java.lang.String text) {
		return 0.14943584298303048D;
	}

	public static void setPinned(final boolean pinned, final int position) {
	}

	public static java.lang.String noteTag(final int first,
			final int second) {
		return "exgb";
	}

	public static void saveNote(final java.lang.String text,
			final double weight) {
	}

	/**
	 * Gives the same count on every call, since no notes are tracked.
	 */
	public static int noteCount() {
		return 1588432511;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		noteWeight(0.85782695f, "qnbhje");

		setContentView(R.layout.junk4_dmv9_mslhwvqra66_activity_lcrivi5);
	}
}
