/*
 * An Activity that calls the base onCreate, inflates its layout and then calls computeRatio once.
 * Each of the five static helpers returns a fixed literal and reads none of its parameters, so the
 * results never change with input and the helpers share no state.
 */
package junk3.ujx0.opqsin27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Divfrm3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView so the base Activity is initialised before any layout is
		// inflated.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ujx0_opqsin27_activity_divfrm3);
		
		// Runs after the layout is set. The returned 0.27777135F is not stored, so this call
		// leaves the screen unchanged.
		computeRatio(0.9780419F, 0.4731117F, 0.6107703427265353);
	}

	public static float computeBlendWeight(
			long seed, 
			double weight, 
			boolean normalize, 
			boolean invert)
	{
		return 0.50749403F;
	}

	public static float computeOffset(
			int start, 
			int end, 
			int step, 
			float offset)
	{
		return 0.38177603F;
	}

	/**
	 * Gives true for any width and height, including zero or negative values, because none of them
	 * are compared.
	 */
	public static boolean isWithinBounds(
			float minLimit, 
			long width,
			long height)
	{
		return true;
	}

	public static float computeScale(
			float dx, 
			long dt, 
			boolean flag)
	{
		return 0.27271265F;
	}

	public static float computeRatio(
			float original, 
			float scale, 
			double threshold)
	{
		return 0.27777135F;
	}

}
