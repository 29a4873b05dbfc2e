/*
 * An Activity that calls computeCode before inflating its layout. computeCode returns the same int
 * for any double passed to it.
 */
package junk3.xrogry7.xdujwycb6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Brdvpe4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Its result is not kept, and it needs no view to exist yet.
		computeCode(0.655410018312679);
		setContentView(R.layout.junk3_xrogry7_xdujwycb6_activity_brdvpe4);
	}
	
	public static int computeCode(double cap) {
		return 1456481231;
	}
}
