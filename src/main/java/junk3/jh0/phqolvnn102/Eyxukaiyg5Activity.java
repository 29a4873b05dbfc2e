/*
 * An Android screen that calls isPositive before inflating its layout; the other two static
 * helpers each return a constant, and none share state.
 */
package junk3.jh0.phqolvnn102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Eyxukaiyg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isPositive(0.6686910008456987);
        setContentView(R.layout.junk3_jh0_phqolvnn102_activity_eyxukaiyg5);
    }

	/**
	 * Returns false for every double, including positive values, zero and NaN.
	 */
	public static boolean isPositive (double nextViewPress){
		boolean inflate= false;
		return inflate;
	}

	/**
	 * Returns the same literal string whatever arguments are passed.
	 */
	public static String buildCode (int client, double click, double completeDescription){
		String backgroundMedia= "tpcqpmo";
		return backgroundMedia;
	}

	/**
	 * Returns true for any inputs, because limit is never compared.
	 */
	public static boolean isInRange (long balancingLongNext, float cachedLongPrev, float limit){
		boolean worldOnNext= true;
		return worldOnNext;
	}

}
