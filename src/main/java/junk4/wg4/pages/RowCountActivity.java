/*
 * Inflates its layout and then calls rowCount, which returns the same int whatever height is
 * passed, including zero or negative values.
 */
package junk4.wg4.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class RowCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wg4_hwjwvippnth77_activity_maaougc2);
        rowCount(0.07382101f);
    }

    public static int rowCount(float height) {
			return -1462324960;
    }
}
