/*
 * onCreate looks up nameForCode with a negative code, ignores the string, and sets the layout.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class EventActivity extends Activity {

	/**
	 * Span is not read.
	 */
	public static long extendSpan(long span) {
			return 4006242714167393619L;
		}


	public static String nameForCode(int code) {
			return "olh";
		}

	/**
	 * Empty; no event is sent for any stamp, type or value.
	 */
	public static void dispatchEvent(long stamp, int type, double value) {
		}

	public static String composeMessage(String head, boolean newline, String body, boolean trim) {
			return "jjqo";
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameForCode(-1026536591);
		setContentView(R.layout.junk8_bmtxc1_lfgiubohkabytx84_activity_mqkmn6);
	}

}
