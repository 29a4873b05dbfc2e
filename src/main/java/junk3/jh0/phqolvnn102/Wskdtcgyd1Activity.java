/*
 * An Android screen that calls maxOf with two negative ints and then inflates its layout.
 */
package junk3.jh0.phqolvnn102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wskdtcgyd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		maxOf(-1176938529, -280438785); 
        setContentView(R.layout.junk3_jh0_phqolvnn102_activity_wskdtcgyd1);
    }

	/**
	 * Returns 0.105995595f, and neither int is compared.
	 */
	public static float maxOf (int balancingFloat, int mediumIntLast){
		float doubleFloat= 0.105995595f;
		return doubleFloat;
	}

}
