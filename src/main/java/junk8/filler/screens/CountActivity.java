/*
 * onCreate calls computeCount, which returns a fixed negative int that is discarded, then sets the
 * layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class CountActivity extends Activity {

	public static int computeCount() {
			return -2027872860;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount();
		setContentView(R.layout.junk8_aqllle4_ihfhnvs92_activity_nucgrq2);
	}

}
