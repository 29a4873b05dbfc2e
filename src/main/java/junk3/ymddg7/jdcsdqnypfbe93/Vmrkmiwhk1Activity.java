/*
 * An Activity that calls one static helper during onCreate and then inflates its layout. The four
 * static methods share no state; applyFilter does nothing and the others each return a fixed
 * value.
 */
package junk3.ymddg7.jdcsdqnypfbe93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vmrkmiwhk1Activity extends Activity {

    public static long queryId(final boolean flag, final float factor) {
        return -3238707754711863243L;
    }

    public static void applyFilter(final double low,
    		final boolean flag, final double high,
    		final float factor) {
    }

    /**
     * Null text or pattern cannot throw here, since neither string is read.
     */
    public static int matchScore(final String text,
    		final int count, final String pattern, final boolean flag) {
        return 444439899;
    }

    public static String buildQuery(final float factor, final double value,
    		final boolean flag) {
        return "expcspmmf";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		queryId(true, 0.3152321f);
		setContentView(R.layout.junk3_ymddg7_jdcsdqnypfbe93_activity_vmrkmiwhk1);
	}

}
