/*
 * onCreate calls sumWeights with two negative ints and discards the result before setting the
 * layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class QueueActivity extends Activity {

	/**
	 * No addition happens, so large inputs cannot overflow; the result is a constant double.
	 */
	public static double sumWeights(int first, int second) {
		
			return 0.01146043924375495;}


	/**
	 * Empty; no flag or timeout changes anything.
	 */
	public static void flushQueue(boolean force, boolean notify, boolean clear, double timeout) {
		}

	public static float measureSpan(boolean inclusive, String start, String end) {
			return 0.9609627F;
		}

	public static float readLevel() {
			return 0.4375491F;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumWeights(-1807139154, -320694423);
		setContentView(R.layout.junk8_aqllle4_ihfhnvs92_activity_xyoft6);
	}

}
