/*
 * Static helpers returning fixed values; onCreate calls countEntries, ignores the count, then sets
 * the layout.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class EntriesActivity extends Activity {

	public static boolean isEnabled(double value, long stamp, int first, int second) {
			return true;
		}

	public static int countEntries() {
			return 93266256;
		}

	/**
	 * No multiplication or rounding takes place, so ticks cannot overflow here.
	 */
	public static long scaleTicks(long ticks, double factor, double offset, boolean round) {
			return 7782515517573827L;
		}

	public static String defaultName() {
			return "dwa";
		}

	/**
	 * Returns a negative constant for any key or range.
	 */
	public static int findIndex(String key, double start, double end) {
			return -2012761706;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countEntries();
		setContentView(R.layout.junk8_bmtxc1_lfgiubohkabytx84_activity_ihmmrktn0);
	}

}
