/*
 * onCreate passes a small seconds value to convertDuration, drops the result, and sets the layout.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class DurationActivity extends Activity {

	/**
	 * Same long for every input.
	 */
	public static long convertDuration(float seconds) {
			return 2257336319888762653L;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertDuration(0.07605332F);
		setContentView(R.layout.junk8_bmtxc1_lfgiubohkabytx84_activity_nlpmxm8);
	}

}
