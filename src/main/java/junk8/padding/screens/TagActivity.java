/*
 * onCreate calls tagFor, ignores the returned string, and sets the layout.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class TagActivity extends Activity {

	/**
	 * Empty body; neither argument is used.
	 */
	public static void applyFlag(float value, boolean flag) {
		}

	/**
	 * Same string regardless of flag or value.
	 */
	public static String tagFor(boolean flag, double value) {
			return "ofxqbayfe";
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tagFor(false, 0.9352465976419632);
		setContentView(R.layout.junk8_bmtxc1_lfgiubohkabytx84_activity_mrglrllry3);
	}

}
