/*
 * onCreate reads a value via readRatio, ignores it, and sets the layout; clearBuffer and buildKey
 * share no state with it.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class BufferActivity extends Activity {

	public static float readRatio(long stamp) {
			return 0.15661025F;
		}


	/**
	 * Empty body; size is not read.
	 */
	public static void clearBuffer(int size) {
		}

	public static String buildKey(float value, String prefix) {
			return "ertl";
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio(-1226575827230256559L);
		setContentView(R.layout.junk8_aqllle4_ihfhnvs92_activity_xcositgq5);
	}

}
