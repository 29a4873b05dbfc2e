/*
 * Static helpers with fixed results; onCreate calls pickStamp, drops its value, then sets the
 * layout.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class StampActivity extends Activity {

	/**
	 * No clamping occurs; a negative constant comes back for any value or limit.
	 */
	public static int clampIndex(float value, float limit, boolean wrap) {
			return -169948693;
		}

	public static double deriveRate(float value, boolean smooth) {
			return 0.45400272258794705;}

	public static int selectSlot(boolean forward, float position) {
			return -1741214819;
		}

	public static long pickStamp(boolean utc, int offset) {
			return -7901475248991161321L;
		}

	/**
	 * Ignores value, so NaN or infinity still yields the same float.
	 */
	public static float toFloatValue(double value) {
			return 0.9390081F;
		}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickStamp(false, 723594847);
		setContentView(R.layout.junk8_bmtxc1_lfgiubohkabytx84_activity_kvjhsow5);
	}

}
