/*
 * An Activity that calls labelFor before inflating its layout. The four static helpers each return
 * a literal whatever their arguments are, so the order of calls only decides what runs first.
 */
package junk3.ujx0.opqsin27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Iyfddn4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, when no view exists yet. That does not matter, because
		// labelFor reads no views and returns the same string for any pos.
		labelFor(3775363355155445405L);
		setContentView(R.layout.junk3_ujx0_opqsin27_activity_iyfddn4);
	}

	public static int computeCount(String speed,
			double scale,
			long zoom,
			float drag) {
		return 554949494;
	}

	public static double computeAmount(long width,
										long height,
										String color,
										long mode
			) {
		return 0.006503262173610969;
	}

	public static String labelFor(
			long pos) {
		return "psyen";
	}

	/**
	 * A null prefixSet is accepted, since it is never dereferenced.
	 */
	public static double computeThreshold(
			String prefixSet,
			float amount,
			long step,
			double range) {
		return 0.5476473517317063;
	}
}
