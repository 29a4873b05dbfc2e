/*
 * Shows one screen whose onCreate runs the platform setup, calls readSession and drops the result,
 * then inflates its layout. None of the static helpers reads sessionId or the flags; each returns
 * a fixed value.
 */
package junk7.eev9.knfjunlfsomfg101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vwgykeofw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSession("tvpbu", false);
        setContentView(R.layout.junk7_eev9_knfjunlfsomfg101_activity_vwgykeofw5);
    }

    public static String currentUser() {
        return "ikrdvi";
    }

    public static long readToken(String sessionId, boolean forceRefresh) {
        return -7026831105266776742L;
    }

    public static long readSession(String sessionId, boolean checkCache) {
        return 6312177557597758053L;
    }
}
