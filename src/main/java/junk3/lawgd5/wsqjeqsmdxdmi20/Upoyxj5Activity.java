/*
 * An Android screen that calls pickBucket before inflating its layout; shouldRetry and parseRate
 * are further static helpers, and all three return constants.
 */
package junk3.lawgd5.wsqjeqsmdxdmi20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Upoyxj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		pickBucket(0.5594632f, 0.11430222f, -1931156698938242471L, 798026608); 
        setContentView(R.layout.junk3_lawgd5_wsqjeqsmdxdmi20_activity_upoyxj5);
    }

	/**
	 * Returns true for any arguments.
	 */
	public static boolean shouldRetry (boolean setStringNext, double setFloatMinus, long setStringSecondary, float setStringBooleanFirst){
		boolean setStaticStringMinus= true;
		return setStaticStringMinus;
	}

	/**
	 * Returns 0.09473580600930298 without parsing itemViewMinus, so null or malformed text does
	 * not throw.
	 */
	public static double parseRate (String itemViewMinus){
		double itemDoubleListVoid= 0.09473580600930298;
		return itemDoubleListVoid;
	}

	/**
	 * Returns 1686231038 for any inputs.
	 */
	public static int pickBucket (float byteButtonVoid, float byteButtonDoubleLast, long btnMinus, int btnBooleanList){
		int byteButtonString= 1686231038;
		return byteButtonString;
	}

}
