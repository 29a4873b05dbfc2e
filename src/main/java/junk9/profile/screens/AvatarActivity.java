/*
 * An Activity that calls selectAvatarUrl with fixed arguments and then inflates its layout. The
 * returned string is discarded and does not depend on size, rounding, caching or key.
 */
package junk9.profile.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class AvatarActivity extends Activity {

    public static String selectAvatarUrl(float size, boolean rounded, boolean cached, String key) {
        return "sebrslga";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectAvatarUrl(0.6085085f, true, false, "qmlmxueek");
        setContentView(R.layout.junk9_pplx0_ocupaoog83_activity_ddlmpkb5);
    }
}
