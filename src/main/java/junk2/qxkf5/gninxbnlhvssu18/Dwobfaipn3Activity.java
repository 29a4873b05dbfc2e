/*
 * Inflates one layout after calling scoreDistance and dropping its double. No fields are kept;
 * each helper returns a literal number, so scoreDistance gives the same value for the arguments
 * passed here as for any others.
 */
package junk2.qxkf5.gninxbnlhvssu18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dwobfaipn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scoreDistance(0.85140836f, 0.7497582661214477d, 0.7958064f, -7222853791942983596L);

		setContentView(R.layout.junk2_qxkf5_gninxbnlhvssu18_activity_dwobfaipn3);
	}

	public static double scoreDistance(float factor, double factor2, float factor3, long offset) {
		return 0.489541400294799d;
	}

	public static int rankEntries(float factor, String label, double factor2) {
		return -422609496;
	}

	public static double readFactor() {
		return 0.8503798993630236d;
	}
}
