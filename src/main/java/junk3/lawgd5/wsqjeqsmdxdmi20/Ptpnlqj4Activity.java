/*
 * An Android screen that calls combineCodes with literal arguments and then inflates its layout
 * resource.
 */
package junk3.lawgd5.wsqjeqsmdxdmi20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ptpnlqj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		combineCodes(-1272492023, 1452625631, 0.9532534f, 0.82358587f); 
        setContentView(R.layout.junk3_lawgd5_wsqjeqsmdxdmi20_activity_ptpnlqj4);
    }

	/**
	 * Returns -1540173349; none of the two ints or two floats is read.
	 */
	public static int combineCodes (int handlerFloat, int handlerIntFirst, float handlerIntLast, float handlerDoubleSecondary){
		int handlerBooleanLast= -1540173349;
		return handlerBooleanLast;
	}

}
