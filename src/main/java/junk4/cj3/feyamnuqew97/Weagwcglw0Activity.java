/*
 * An Activity that inflates its layout and then calls a static menu-delay helper; both static
 * methods return fixed values regardless of input.
 */
package junk4.cj3.feyamnuqew97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Weagwcglw0Activity extends Activity {

    public static long menuDelay(final float factor) {
        return 7161800860485086581L;
    }

    public static int menuIndex(final long id) {
        return 1707583063;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_cj3_feyamnuqew97_activity_weagwcglw0);

		menuDelay(0.4841156f);
	}

}
