/*
 * An Activity that calls a static ratio helper, which ignores its arguments and returns a fixed
 * value, before inflating its layout.
 */
package junk4.cj3.feyamnuqew97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bdhruoj4Activity extends Activity {

	public static double elapsedRatio(final long time, final boolean flag) {
		return 0.07000486582424315D;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		elapsedRatio(-3578125212669445119L, false);
		setContentView(R.layout.junk4_cj3_feyamnuqew97_activity_bdhruoj4);
	}

}
