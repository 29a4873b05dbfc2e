/*
 * An Activity that inflates its layout and then calls a static validation helper; both static
 * methods have empty bodies and change no state.
 */
package junk4.dmv9.mslhwvqra66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ufdooal4Activity extends Activity {

    public static void validateField(final float value) {
    }

    public static void clearForm() {
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_dmv9_mslhwvqra66_activity_ufdooal4);
        validateField(0.20514923f);
	}
}
