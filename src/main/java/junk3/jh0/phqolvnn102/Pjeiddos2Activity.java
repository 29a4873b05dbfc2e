/*
 * An Android screen that calls scaleWeight with literal arguments and then inflates its layout
 * resource.
 */
package junk3.jh0.phqolvnn102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Pjeiddos2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		scaleWeight(0.8847160282072699, 0.11776912f, 3.433726798207637e-05, 1244350451); 
        setContentView(R.layout.junk3_jh0_phqolvnn102_activity_pjeiddos2);
    }

	/**
	 * Returns 0.47621018f; none of the four parameters is read, so NaN or extreme values change
	 * nothing.
	 */
	public static float scaleWeight (double staticDoubleLast, float dynamicFirst, double staticLongNext, int staticLongPrev){
		float complete= 0.47621018f;
		return complete;
	}

}
