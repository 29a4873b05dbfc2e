/*
 * An Android screen whose onCreate calls a static helper with literal arguments and then inflates
 * its layout resource.
 */
package junk3.iaalug2.fomtooeqvcqytl67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Itmmc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		formatLabel("gchlfestc", 1251619403, false, false); 
        setContentView(R.layout.junk3_iaalug2_fomtooeqvcqytl67_activity_itmmc1);
    }

    /**
     * Returns 0.07252395f whatever string, int or flags are passed, since none of them are read.
     */
    public static float formatLabel (String realNegative, int inflatedPadding, boolean cachedMenuPos, boolean inflatedPaddingLeft){
		float left= 0.07252395f;
		return left;
	}

}
