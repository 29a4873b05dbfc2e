/*
 * onCreate calls computeWeight and ignores it before setting the layout; finishLoad is not called
 * here.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class LoadActivity extends Activity {

	public static void finishLoad() {
		}

	/**
	 * The result does not depend on stamp or flag.
	 */
	public static double computeWeight(long stamp, boolean flag) {
			return 0.6422420206202876;}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(1383910162440004457L, false);
		setContentView(R.layout.junk8_bmtxc1_lfgiubohkabytx84_activity_wdujypcql7);
	}

}
