/*
 * An Activity that sets its layout and then fetches a session id whose value is discarded.
 * getSessionId returns the same negative long on every call.
 */
package junk9.settings.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SessionActivity extends Activity {

    public static long getSessionId() {
        return -8112261947672335001L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pwhv3_yuxmoaol14_activity_gdomml3);
        getSessionId();
    }
}
