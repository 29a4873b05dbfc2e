/*
 * An Android screen that calls averageRate with literal arguments before inflating its layout;
 * adjustTotal is a second helper that onCreate does not call.
 */
package junk3.jh0.phqolvnn102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Squamkh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		averageRate(false, true, 5445970100664821214L); 
        setContentView(R.layout.junk3_jh0_phqolvnn102_activity_squamkh3);
    }

	/**
	 * Returns a fixed long for any arguments.
	 */
	public static long adjustTotal (long imageString, boolean allLongMinus, float allLongFirst, boolean allLongDouble){
		long handlerIntMinus= 1218314479920433100l;
		return handlerIntMinus;
	}

	/**
	 * Returns 0.5422209460737663 whatever flags or long are passed.
	 */
	public static double averageRate (boolean booleanLongClick, boolean bitmapFloat, long bitmapStringMinus){
		double doubleSort= 0.5422209460737663;
		return doubleSort;
	}

}
