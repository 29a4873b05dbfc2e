/*
 * Creates an activity that asks for a scale, discards it, then loads its layout. The static
 * helpers return constants or do nothing.
 */
package junk4.lpqrnb8.rtqjwcbxfexlo21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ekpjk4Activity extends Activity {

    public Ekpjk4Activity() {
    }

    public static double getRate() {
        return 0.8765652295066343;
    }

    public static float getScale(long size) {
        return 0.7372257F;
    }

    /**
     * Rejects every input: the password, visibility flags and value are never read, so the answer
     * is false even for null.
     */
    public static boolean isEligible(java.lang.String password, boolean isVisible, boolean isHidden, int value) {
        return false;
    }

    public static int getPriority() {
        return 1252089936;
    }

    /**
     * Has an empty body, so nothing is cleared.
     */
    public static void clearState() {
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale(5709592309506463148L);
        setContentView(R.layout.junk4_lpqrnb8_rtqjwcbxfexlo21_activity_ekpjk4);
    }
}
