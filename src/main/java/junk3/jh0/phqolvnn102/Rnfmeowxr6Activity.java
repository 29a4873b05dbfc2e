/*
 * An Android screen that calls estimateCost before inflating its layout; its four static helpers
 * share no state, and each either returns a constant or does nothing.
 */
package junk3.jh0.phqolvnn102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Rnfmeowxr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		estimateCost(0.84103835f, 0.09372187f, 0.48919785f, "cbc"); 
        setContentView(R.layout.junk3_jh0_phqolvnn102_activity_rnfmeowxr6);
    }

	/**
	 * The body is empty, and both ints are ignored.
	 */
	public static void logPair (int value, int intFirst){
	}

	/**
	 * Returns 829804058 regardless of the arguments.
	 */
	public static int pickIndex (long doubleTotal, boolean privateStartDouble){
		int medianFirst= 829804058;
		return medianFirst;
	}

	/**
	 * Returns 0.7046046857627666, and the string argument may be null.
	 */
	public static double estimateCost (float publicStaticFloat, float publicEmpty, float doubleMinus, String doubleString){
		double doubleAverage= 0.7046046857627666;
		return doubleAverage;
	}

	/**
	 * Returns false for all inputs.
	 */
	public static boolean isValid (double booleanStringReturn, boolean booleanString){
		boolean intWrite= false;
		return intWrite;
	}

}
