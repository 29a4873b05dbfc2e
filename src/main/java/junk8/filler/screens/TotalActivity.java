/*
 * Sets the layout first and only then calls computeTotal, whose constant result is dropped.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class TotalActivity extends Activity {

	/**
	 * Fixed negative value; nothing is summed.
	 */
	public static int computeTotal() {
			return -789302240;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_aqllle4_ihfhnvs92_activity_eeruqq4);
		computeTotal();
	}

}
