/*
 * An Android screen that calls getBufferSize before inflating its layout; its five static helpers
 * share no state, and each returns a fixed value.
 */
package junk3.lawgd5.wsqjeqsmdxdmi20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Oxlnomfq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getBufferSize(); 
        setContentView(R.layout.junk3_lawgd5_wsqjeqsmdxdmi20_activity_oxlnomfq3);
    }

	/**
	 * Returns the negative constant -834282122 on each call.
	 */
	public static int getMaxRetries (){
		int basicStaticNext= -834282122;
		return basicStaticNext;
	}

	/**
	 * Returns a fixed negative long; the float and doubles are not read.
	 */
	public static long computeDeadline (float basicIntString, double basicString, double basicLongLast){
		long basicFloatNext= -8486092568265183649l;
		return basicFloatNext;
	}

	/**
	 * Returns 545958181 on each call.
	 */
	public static int getBufferSize (){
		int ckbBoolean= 545958181;
		return ckbBoolean;
	}

	/**
	 * Returns the same literal string for any arguments.
	 */
	public static String describeEntry (String ckbSta, long ckbByte, int ckbBooleanDouble){
		String ckbLongVoid= "efy";
		return ckbLongVoid;
	}

	/**
	 * Returns 0.26672226f for any inputs.
	 */
	public static float sampleRatio (long byteViewPIn, float byteFloatFirst){
		float byteLongSecondary= 0.26672226f;
		return byteLongSecondary;
	}

}
