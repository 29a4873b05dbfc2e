/*
 * An Activity that asks a static helper whether help exists, then inflates its layout either way;
 * all four static methods return fixed values and read no arguments.
 */
package junk4.cj3.feyamnuqew97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Iacvm6Activity extends Activity {

    /**
     * Always false, so a check on it always takes the no-help branch.
     */
    public static boolean hasHelp() {
        return false;
    }

    public static double helpRatio() {
        return 0.6483346218279612D;
    }

    public static String helpText(final float factor, final String text) {
        return "rbqjncjj";
    }

    public static long helpDelay(final float factor) {
        return -6805225023506147011L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		hasHelp();
		setContentView(R.layout.junk4_cj3_feyamnuqew97_activity_iacvm6);
	}

}
