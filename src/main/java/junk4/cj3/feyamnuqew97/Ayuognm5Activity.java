/*
 * An Activity that calls a static bonus helper and then inflates its layout; the helper returns a
 * fixed value whatever factor it gets.
 */
package junk4.cj3.feyamnuqew97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ayuognm5Activity extends Activity {

    public static float computeBonus(final float factor) {
        return 0.72749245F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		computeBonus(0.49869215f);

		setContentView(R.layout.junk4_cj3_feyamnuqew97_activity_ayuognm5);
	}

}
