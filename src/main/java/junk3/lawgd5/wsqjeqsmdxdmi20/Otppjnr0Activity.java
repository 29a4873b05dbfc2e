/*
 * An Android screen that calls calcOffset before inflating its layout; the other three static
 * helpers hold no state and either return constants or do nothing.
 */
package junk3.lawgd5.wsqjeqsmdxdmi20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Otppjnr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		calcOffset(0.038285375f); 
        setContentView(R.layout.junk3_lawgd5_wsqjeqsmdxdmi20_activity_otppjnr0);
    }

	/**
	 * Returns -720540405 for any double.
	 */
	public static int countSteps (double dataIntFirst){
		int dataValuePrev= -720540405;
		return dataValuePrev;
	}

	/**
	 * Returns 80718144 for any float.
	 */
	public static int calcOffset (float byteLongNext){
		int byteStaticNext= 80718144;
		return byteStaticNext;
	}

	/**
	 * Returns true whatever float and double are passed.
	 */
	public static boolean isReady (float computationLease, double computationVoidDouble){
		boolean intKey= true;
		return intKey;
	}

	/**
	 * The body is empty, so nothing is logged.
	 */
	public static void logEvent (double eventBoolean, boolean org, long eventIntNext, String eventLongNext){
	}

}
