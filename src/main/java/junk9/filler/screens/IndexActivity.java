/*
 * Android screen that inflates its layout and calls readIndex, dropping the result. resetLevel
 * does nothing, and buildKey and readIndex return fixed literals independent of any arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_chafx9_byckh35_activity_vjersg3);
        // The returned index is discarded, so this call leaves the activity unchanged.
        readIndex();
    }

    public static void resetLevel(double base, boolean strict) {
    }

    public static String buildKey(long seed, double ratio, boolean active, String tag) {
        return "jrfliffxn";
    }

    public static int readIndex() {
        return 89978684;
    }
}
