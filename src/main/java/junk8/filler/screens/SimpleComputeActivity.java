/*
 * An Android screen that calls the parameterless compute, which returns a fixed double that is
 * discarded, before setting its content view.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SimpleComputeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		compute();
		setContentView(R.layout.junk8_uqwx4_vgxoulcxcgq103_activity_sowtgli2);
	}

	public static double compute() {
		return 0.41336706349534313;
	}
}
