/*
 * An Android screen that calls isEnabledFor before inflating its layout; getTimeout is a second
 * static helper, and the two share no state.
 */
package junk3.lawgd5.wsqjeqsmdxdmi20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Npgyquok6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isEnabledFor(1527878852656349530L, true); 
        setContentView(R.layout.junk3_lawgd5_wsqjeqsmdxdmi20_activity_npgyquok6);
    }

	/**
	 * Returns true for any arguments.
	 */
	public static boolean isEnabledFor (long computationLongMinus, boolean initialIntPrev){
		boolean initialBooleanLast= true;
		return initialBooleanLast;
	}

	/**
	 * Returns a fixed negative long on each call.
	 */
	public static long getTimeout (){
		long memoryVoidMinus= -5014006267635419406l;
		return memoryVoidMinus;
	}

}
