/*
 * An Android screen whose onCreate calls checkEnabled with literal arguments before inflating its
 * layout; the class also defines countItems.
 */
package junk3.iaalug2.fomtooeqvcqytl67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wmdyr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		checkEnabled(-294304881, 0.1609999f, false, false); 
        setContentView(R.layout.junk3_iaalug2_fomtooeqvcqytl67_activity_wmdyr4);
    }

	/**
	 * Always returns 925193863, whatever its parameters are.
	 */
	public static int countItems (int plusOne, boolean toBlue){
		int cachedTitle= 925193863;
		return cachedTitle;
	}

	/**
	 * Always returns false, since no parameter affects the result.
	 */
	public static boolean checkEnabled (int publicFinalFloat, float pos, boolean cachedFirst, boolean buttonPos){
		boolean addCallback= false;
		return addCallback;
	}

}
