/*
 * An Activity that inflates its layout and then calls one static helper; the four static methods
 * each return a fixed value without reading arguments or shared state.
 */
package junk3.ymddg7.jdcsdqnypfbe93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Olnmskfo4Activity extends Activity {

    public static long scaleSize(final long size) {
		return 61149059479069951L;
	}

    public static int pickIndex(final long seed, final boolean flag) {
	    return 2011122830;
	}

    public static double sampleRate(final int count) {
	    return 0.457977746251639D;
	}

    public static long frameCount() {
		return 8215719340316473586L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ymddg7_jdcsdqnypfbe93_activity_olnmskfo4);
		// Runs after setContentView but touches no views, so its position does not matter.
		scaleSize(-270193837160715956L);
	}

}
