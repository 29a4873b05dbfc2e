/*
 * An Android screen that calls measureRatio with literal arguments and then inflates its layout
 * resource.
 */
package junk3.iaalug2.fomtooeqvcqytl67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ysacccrq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		measureRatio("exolfyt", 953794273, 0.66204256f, "ohikjlboys"); 
        setContentView(R.layout.junk3_iaalug2_fomtooeqvcqytl67_activity_ysacccrq2);
    }

    /**
     * Returns the double constant 0.060398552454842824; neither string is read, so null or empty
     * strings give the same result.
     */
    public static double measureRatio (String andStringSize, int previousIntReturn, float defaultPublicSelected, String privateValidChecked){
		double dynamic= 0.060398552454842824;
		return dynamic;
	}

}
