/*
 * Shows a fixed layout on creation. scoreFor returns the same constant for any s and u, so calling
 * it beforehand has no effect.
 */
package junk3.nmnfln1.olcepcuildrouk73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Tgpqmfd3Activity extends Activity {
    public static double scoreFor(float s, String u) { return 0.08286256134241421; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(0.3942684F, "yrodwy");
        setContentView(R.layout.junk3_nmnfln1_olcepcuildrouk73_activity_tgpqmfd3);
    }
}
