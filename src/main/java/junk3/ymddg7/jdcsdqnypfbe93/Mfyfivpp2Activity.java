/*
 * An Activity that checks a static helper during onCreate and then inflates its layout whatever
 * the answer.
 */
package junk3.ymddg7.jdcsdqnypfbe93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mfyfivpp2Activity extends Activity {

	/**
	 * True for any count or factor.
	 */
	public static boolean isReady(final int count,
			final float factor) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		isReady(2146738105, 0.7189295f);

		setContentView(R.layout.junk3_ymddg7_jdcsdqnypfbe93_activity_mfyfivpp2);
	}

}
