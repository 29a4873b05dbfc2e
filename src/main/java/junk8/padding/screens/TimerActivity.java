/*
 * onCreate calls resetTimer with a large delay, which has no effect, then sets the layout.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class TimerActivity extends Activity {

	public static void notifyUpdate(double value, float progress) {
		}

	public static void releaseLocks() {
		}

	public static String renderHeader(boolean bold, int level, float width, float height) {
			return "wiexsxicnr";
		}

	/**
	 * No averaging is done; the result is constant.
	 */
	public static double averageValue(double first, double second) {
			return 0.35259755845493834;}

	/**
	 * Empty body, so no wait happens whatever the delay.
	 */
	public static void resetTimer(long delay) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetTimer(2532863651443898828L);
		setContentView(R.layout.junk8_bmtxc1_lfgiubohkabytx84_activity_bsfpn1);
	}

}
