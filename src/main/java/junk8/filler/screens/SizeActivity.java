/*
 * onCreate calls mapSize with a negative byte count and discards the result, then sets the layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SizeActivity extends Activity {

	/**
	 * Returns one constant; bytes, unit, round and scale are unread.
	 */
	public static float mapSize(long bytes, String unit, boolean round, double scale) {
			return 0.69137895F;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapSize(-1273230873893404601L, "daphwgcf", false, 0.5399386673074785);
		setContentView(R.layout.junk8_aqllle4_ihfhnvs92_activity_yvfmopqe3);
	}

}
