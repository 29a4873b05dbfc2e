/*
 * An Activity that composes a status string, ignores it and sets its layout. composeStatus returns
 * a fixed string without joining prefix, count, timestamp or suffix.
 */
package junk9.profile.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class StatusActivity extends Activity {

    public static String composeStatus(String prefix, int count, long timestamp, String suffix) {
        return "qefsvsdqsu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeStatus("bgyfbiesew", 1977919552, -188686808217349861L, "cjhtr");
        setContentView(R.layout.junk9_pplx0_ocupaoog83_activity_sbuxgtp6);
    }
}
