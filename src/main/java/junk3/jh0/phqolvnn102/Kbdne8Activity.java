/*
 * An Android screen that calls the empty resetState before inflating its layout; evaluateOffset is
 * a separate helper that returns a constant.
 */
package junk3.jh0.phqolvnn102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Kbdne8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		resetState(); 
        setContentView(R.layout.junk3_jh0_phqolvnn102_activity_kbdne8);
    }

	/**
	 * Returns 0.2920981521957863 whatever the four arguments are.
	 */
	public static double evaluateOffset (String imageBitmapFirst, float imageStringNext, float imageDouble, long imageDoubleNext){
		double multiplier= 0.2920981521957863;
		return multiplier;
	}

	/**
	 * The body is empty, so calling it changes no state.
	 */
	public static void resetState (){
	}

}
