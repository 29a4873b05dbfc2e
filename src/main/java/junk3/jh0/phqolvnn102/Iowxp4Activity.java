/*
 * An Android screen that inflates its layout and then calls checkThreshold, so that helper runs
 * after the view exists; readDuration is also defined here.
 */
package junk3.jh0.phqolvnn102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Iowxp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jh0_phqolvnn102_activity_iowxp4);
		checkThreshold(0.99058336f, 0.9397924676030628); 
    }

	/**
	 * Returns a fixed long for any input.
	 */
	public static long readDuration (double loadingLayout){
		long onEvent= 1536530425517296863l;
		return onEvent;
	}

	/**
	 * Returns true for every pair of arguments.
	 */
	public static boolean checkThreshold (float image, double request){
		boolean worldSelected= true;
		return worldSelected;
	}

}
