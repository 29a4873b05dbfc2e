/*
 * An Android screen that calls convertDistance before inflating its layout; buildLabel and
 * sampleLevel are also defined, and each returns a constant whatever it is passed.
 */
package junk3.lawgd5.wsqjeqsmdxdmi20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Imcux2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		convertDistance(0.3516127612399239); 
        setContentView(R.layout.junk3_lawgd5_wsqjeqsmdxdmi20_activity_imcux2);
    }

	/**
	 * Returns the same string literal for any arguments.
	 */
	public static String buildLabel (float setupDoubleNext, long timeoutFirst, long setupBooleanMinus, String setupTimeoutFirst){
		String setupStaticMinus= "qkdxhew";
		return setupStaticMinus;
	}

	/**
	 * Returns 0.85049295f; none of the longs or the flag is read.
	 */
	public static float sampleLevel (long maxTimeSecondary, long secondaryTime, boolean timeSecondary, long maxTimeNext){
		float minTimeLast= 0.85049295f;
		return minTimeLast;
	}

	/**
	 * Returns 0.737089f for any double.
	 */
	public static float convertDistance (double minTime){
		float padding_bottom= 0.737089f;
		return padding_bottom;
	}

}
