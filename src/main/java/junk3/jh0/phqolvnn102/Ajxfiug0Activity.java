/*
 * An Android screen that calls computeWeight before inflating its layout; getTitleText and
 * applyFlag are also defined here, and none of the three holds state.
 */
package junk3.jh0.phqolvnn102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ajxfiug0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeWeight(0.06807339f, 841754777); 
        setContentView(R.layout.junk3_jh0_phqolvnn102_activity_ajxfiug0);
    }

    /**
     * Returns 0.8868525f for any arguments.
     */
    public static float computeWeight (float publicFinalFloat, int onLong){
		float cachedNegativeString= 0.8868525f;
		return cachedNegativeString;
	}

	/**
	 * Returns the same string literal on each call.
	 */
	public static String getTitleText(){
		String realRoot= "smicepmw";
		return realRoot;
	}

	/**
	 * Has an empty body, so any flag value does nothing.
	 */
	public static void applyFlag (boolean privatePositiveString){
	}

}
