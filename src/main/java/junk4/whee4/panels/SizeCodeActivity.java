/*
 * Calls sizeCode before inflating its layout; sizeCode returns the same int for any radius, so the
 * code does not scale with size.
 */
package junk4.whee4.panels;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SizeCodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sizeCode(0.55925095f);
        setContentView(R.layout.junk4_whee4_skmpyaowmd70_activity_bilpttv4);
    }

    public static int sizeCode(float radius) {
			return 1613418958;
    }
}
