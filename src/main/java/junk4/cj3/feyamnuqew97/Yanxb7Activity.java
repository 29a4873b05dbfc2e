/*
 * An Activity that fetches a name from a static helper and then inflates its layout; both static
 * methods ignore their arguments and return fixed values.
 */
package junk4.cj3.feyamnuqew97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Yanxb7Activity extends Activity {

    public static long gameScore(final boolean flag,
			final int level) {
		return -6703634424383378254L;
	}

	public static String gameName(final long id) {
		return "jielph";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		gameName(-8001573657355487383L);

		setContentView(R.layout.junk4_cj3_feyamnuqew97_activity_yanxb7);
	}

}
