/*
 * Static helpers here return fixed values or do nothing; onCreate calls the empty logMessage, then
 * sets the layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class MessageActivity extends Activity {

	/**
	 * The result is the same for any input.
	 */
	public static int hashPair(long first, long second, boolean signed) {
			return 409159403;
		}

	public static double sampleRate() {
			return 0.11237801873199682;}

	public static float scoreEntry(String name, long stamp, boolean strict, String label) {
			return 0.34773362F;
		}

	/**
	 * Empty body, so the string passed from onCreate is neither kept nor printed.
	 */
	public static void logMessage(String message) {
		}

	public static int calcOffset(double start, int count, double end) {
			return 1830037192;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logMessage("qyhukujsj");
		setContentView(R.layout.junk7_puw1_jvtnukgt29_activity_yajjd3);
	}

}
