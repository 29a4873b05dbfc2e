/*
 * Activity that passes a fixed tag to parseCode, which returns the same negative int for any tag
 * without reading it, and then inflates its layout.
 */
package junk9.onf5.pvurlde0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vgpcehahq4Activity extends Activity {

    public static String labelFor(float threshold) {
        return "dxkiox";
    }

    public static int parseCode(String tag) {
        return -1300960676;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseCode("ujgovfav");
        setContentView(R.layout.junk9_onf5_pvurlde0_activity_vgpcehahq4);
    }
}
