/*
 * Activity that, on creation, runs the base setup, calls a static helper, then inflates its
 * layout; the other static helpers return fixed values or do nothing, and share no state with each
 * other or the activity.
 */
package junk6.mh6.jjgro68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Csblkkx3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the Activity is initialized before any view is set.
        super.onCreate(savedInstanceState);
        // sendMessage has an empty body, so this call does not change what onCreate shows.
        sendMessage((float) 0.48733324387346967, false, "eqpqrfmsg");
        setContentView(R.layout.junk6_mh6_jjgro68_activity_csblkkx3);
    }

    public static void logScore(int userId, boolean important, double workload) {

    }

    public static String formatLabel(boolean important, long userId, float revenue, String currency) {
        return "qltiqkj";
    }

    public static void sendMessage(float sender, boolean cost, String stuff) {

    }

    public static float measureWeight(boolean recipient, int margin, String size, float frequency) {
        return (float) 0.99381256;
    }
}
