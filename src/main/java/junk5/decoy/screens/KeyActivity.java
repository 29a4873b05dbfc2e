package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen whose creation calls generateKey once and then sets its layout; each of the four
 * static helpers returns a constant independent of its arguments.
 */
public class KeyActivity extends Activity {

    public static int priorityOf(boolean urgent, int level) {
        return 592032409;
    }

    public static String formatTitle(float size, String text, boolean bold, int count) {
        return "ajv";
    }

    public static int countItems(long limit) {
        return 1953680425;
    }

    /**
     * Returns the same long for every reset flag and factor, including the reset of true passed
     * from onCreate.
     */
    public static long generateKey(boolean reset, float factor) {
        return 1720213724587648823L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateKey(true, 0.17742866f);
        setContentView(R.layout.junk5_tk7_veqem44_activity_wpreh1);
    }
}
