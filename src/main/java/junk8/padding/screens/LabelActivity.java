/*
 * onCreate calls lookupLabel with a literal id and key, discards the result, then sets the layout.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class LabelActivity extends Activity {

	/**
	 * Same string for every id and key.
	 */
	public static String lookupLabel(long id, String key) {
			return "hykx";
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupLabel(5361130230340665184L, "qpnyhs");
		setContentView(R.layout.junk8_bmtxc1_lfgiubohkabytx84_activity_pmmiapenm2);
	}

}
