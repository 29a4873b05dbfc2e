/*
 * An Activity that builds a privacy note, discards it and inflates its layout. Its four static
 * helpers share no state and read none of their arguments, so results never depend on owner,
 * viewer, level or scores.
 */
package junk9.profile.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class PrivacyActivity extends Activity {

    /**
     * Returns false for every input, even when visible is false.
     */
    public static boolean isPrivate(boolean visible, float level, int mode) {
        return false;
    }

    /**
     * Returns true for any ids, including when ownerId equals viewerId or minScore is greater than
     * maxScore.
     */
    public static boolean canShare(long ownerId, long viewerId, double minScore, double maxScore) {
        return true;
    }

    public static int privacyLevel(String name, double minScore, double maxScore, long timestamp) {
        return -1179967592;
    }

    public static String privacyNote(boolean visible, long ownerId, long viewerId, float level) {
        return "pjoeyqxc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        privacyNote(false, 6677201773666399024L, 9171721966617478166L, 0.35964668f);
        setContentView(R.layout.junk9_pplx0_ocupaoog83_activity_tmnjnusf1);
    }
}
