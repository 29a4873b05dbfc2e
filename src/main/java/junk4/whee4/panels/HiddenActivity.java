/*
 * Calls isHidden in onCreate, then inflates the layout whatever it returns; isHidden returns false
 * in every case.
 */
package junk4.whee4.panels;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class HiddenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHidden();
        setContentView(R.layout.junk4_whee4_skmpyaowmd70_activity_cotplbb2);
    }

    public static boolean isHidden() {
			return false;
    }
}
