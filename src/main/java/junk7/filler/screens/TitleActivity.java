/*
 * onCreate calls formatTitle, whose fixed string is discarded, then sets the layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class TitleActivity extends Activity {

	public static boolean isReady(int code) {
			return true;
		}

	/**
	 * Returns the same string for any case flag, stamp, size or index.
	 */
	public static String formatTitle(boolean upper, long stamp, float size, int index) {
			return "edotb";
		}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTitle(true, -3225508735563369163L, 0.66172016F, 2092675525);
		setContentView(R.layout.junk7_puw1_jvtnukgt29_activity_oavlb1);
	}

}
