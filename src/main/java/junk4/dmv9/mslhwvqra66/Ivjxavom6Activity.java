/*
 * An Activity that inflates its layout, then passes a string to a static formatting helper; none
 * of the four static methods reads its input.
 */
package junk4.dmv9.mslhwvqra66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ivjxavom6Activity extends Activity {

    public static float chatRate(final double value) {
        return 0.45294183F;
    }

    /**
     * Does not shorten the message: the same text comes back for any input, null included.
     */
    public static String trimMessage(final String message) {
        return "eeuwws";
    }

	public static String formatMessage(final String message) {
		return "jea";
	}

	public static String chatTag(final int first, final int second) {
		return "cfhwrodop";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dmv9_mslhwvqra66_activity_ivjxavom6);

		formatMessage("ejmadhbwjq");
	}

}
