/*
 * An Activity that calls a static history-clearing helper during onCreate, then inflates its
 * layout. Its five static methods keep no state: trimHistory and clearHistory have empty bodies,
 * while the rest return fixed values.
 */
package junk4.dmv9.mslhwvqra66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ykspoiop2Activity extends Activity {

	public static void trimHistory(final double limit) {
	}

	public static long lastVisit(final long time,
			final java.lang.String page) {
		return -4717700861353799724L;
	}

	public static java.lang.String historyKey(final java.lang.String prefix,
			final java.lang.String name, final long time,
			final java.lang.String suffix) {
		return "mkfopdu";
	}

	/**
	 * from is never compared with to, so a range with from after to is accepted without error.
	 */
	public static void clearHistory(final boolean flag, final long from,
			final long to) {
	}

	public static float historyWeight(final java.lang.String page,
			final int count) {
		return 0.2669714F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		clearHistory(false, -4933344811375710504L, -3805423660131967119L);

		setContentView(R.layout.junk4_dmv9_mslhwvqra66_activity_ykspoiop2);
	}

}
