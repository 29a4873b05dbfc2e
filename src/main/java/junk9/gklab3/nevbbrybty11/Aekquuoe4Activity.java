/*
 * Activity that passes two fixed strings to lookupCode, which returns the same negative long for
 * any input, ignores that code, and then inflates its layout.
 */
package junk9.gklab3.nevbbrybty11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Aekquuoe4Activity extends Activity {

    public static long lookupCode(String value, String name) {
        return -763002018593334183L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode("lql", "lhctj");
        setContentView(R.layout.junk9_gklab3_nevbbrybty11_activity_aekquuoe4);
    }
}
