/*
 * On creation, the screen calls a static helper and then inflates its layout; both helpers keep no
 * state and ignore their arguments.
 */
package junk5.nv0.ycnjrsxot57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Edjndghp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fixedCode(false, 0.7297997299334941);

        setContentView(R.layout.junk5_nv0_ycnjrsxot57_activity_edjndghp7);
    }

    public static void noopWithFlags(boolean toggle, double amount, long id) {
    }

    public static int fixedCode(boolean flag, double ratio)
    {
        // Same constant for any flag and ratio.
        return -651342568;
    }
}
