/*
 * Shows its layout on creation; describeItem is not called here and returns one fixed string for
 * any name, price, count or note.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ItemActivity extends Activity {

	public static String describeItem(String name, double price, int count, String note) {
			return "xdmmtjm";
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_aqllle4_ihfhnvs92_activity_qfhkv1);
	}

}
