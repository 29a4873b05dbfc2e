/*
 * An Activity that calls a static sent-check during onCreate, then inflates its layout. Its four
 * static methods share no state, and each returns a fixed value without reading its parameters.
 */
package junk4.dmv9.mslhwvqra66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ghoqegqim0Activity extends Activity {

    /**
     * False for every id, so nothing ever reads as sent.
     */
    public static boolean isSent(final long id) {
        return false;
    }

    public static boolean isReportable(final String text,
    		final double score) {
        return false;
    }

    public static float reportWeight(final String title,
    		final String body) {
        return 0.5859302F;
    }

    public static String reportTitle(final double score, final boolean flag,
    		final int code) {
        return "gwsyhapv";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		isSent(9169536304415600584L);
		setContentView(R.layout.junk4_dmv9_mslhwvqra66_activity_ghoqegqim0);
	}

}
