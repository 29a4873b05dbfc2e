/*
 * An Activity that calls a static theme helper before inflating its layout. Of its four static
 * methods, three return fixed values and applyTheme does nothing.
 */
package junk4.dmv9.mslhwvqra66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Yhtnvk1Activity extends Activity {

	public static double themeScale(final double scale) {
		return 0.1529888446580313D;
	}

	public static boolean isDarkTheme(final int first, final int second) {
		return true;
	}

	public static double blendRatio(final float from, final float to,
			final double ratio, final long time) {
		return 0.6340015777216109D;
	}

	public static void applyTheme(final boolean flag,
			final java.lang.String name, final float factor) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Runs before setContentView, but since it has no effect, its order relative to it does
		// not matter.
		applyTheme(false, "tkwthlivx", 0.008114815f);
		setContentView(R.layout.junk4_dmv9_mslhwvqra66_activity_yhtnvk1);
	}

}
