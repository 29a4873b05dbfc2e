/*
 * An Activity that calls a static title helper during onCreate, then inflates its layout; the
 * helper returns the same text for any input.
 */
package junk3.ymddg7.jdcsdqnypfbe93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Sldde3Activity extends Activity {

	/**
	 * Width, height, seed and flag are not read.
	 */
	public static java.lang.String buildTitle(final boolean flag, final float width,
			final long seed, final float height) {
		return "amik";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		buildTitle(false, 0.8172553f, -5442456203520809857L, 0.90592164f);

		setContentView(R.layout.junk3_ymddg7_jdcsdqnypfbe93_activity_sldde3);
	}

}
