/*
 * An Android screen that inflates its layout after calling joinTexts; the class also holds
 * roundValue, which onCreate does not call.
 */
package junk3.iaalug2.fomtooeqvcqytl67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Rwtrhcdy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		joinTexts("tlcudlnlj", "hssqjohs"); 
        setContentView(R.layout.junk3_iaalug2_fomtooeqvcqytl67_activity_rwtrhcdy3);
    }

    /**
     * Returns 0.53022367f for any roundFloat.
     */
    public static float roundValue (float roundFloat){
		float vertical_margin= 0.53022367f;
		return vertical_margin;
	}

	/**
	 * Returns 0.06575644f, and because both strings are ignored, null is accepted.
	 */
	public static float joinTexts (String stringDescription, String cachedTitle){
		float marginRight= 0.06575644f;
		return marginRight;
	}

}
