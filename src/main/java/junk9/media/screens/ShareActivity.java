/*
 * An Activity that records a share through recordShare and then sets its layout. Both static share
 * helpers have empty bodies.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ShareActivity extends Activity {

    public static void notifyShare() {
    }

    public static void recordShare(int count, boolean success, boolean silent, double weight) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No counters change, whatever count, flags or weight are passed.
        recordShare(1619065351, false, true, 0.7862918843319879d);
        setContentView(R.layout.junk9_oxbn1_hnytoi89_activity_seuaauxts4);
    }
}
