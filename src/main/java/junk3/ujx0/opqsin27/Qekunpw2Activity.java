/*
 * An Activity that inflates its layout and then calls computeLevel. Its helpers each return a
 * constant that does not depend on their arguments, and resetState returns at once, so no state is
 * kept between calls.
 */
package junk3.ujx0.opqsin27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qekunpw2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ujx0_opqsin27_activity_qekunpw2);
		
		// Called after the layout exists. The double it returns is not kept.
		computeLevel(-3612568052777087580L, 0.3512424343560674);
	}

	public static double computeFactor(String count,
									   boolean threshold,
									   int negative)
	{
		return 0.8395656081869164;
	}

	public static int pickIndex(boolean negative)
	{
		return 360287839;
	}

	/**
	 * Returns false for every input, including a null minList or a NaN max.
	 */
	public static boolean isValid(String minList,
										double max)
	{
		return false;
	}

	public static double computeLevel(long config,
										double last)
	{
		return 0.9476873801045492;
	}

	public static void resetState()
	{
	}
}
