/*
 * Calls scaleFactor once in onCreate and then inflates its layout; scaleFactor ignores both the
 * count and the scale passed in and returns one fixed float.
 */
package junk4.obj3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-2148581441828040910L, 0.26162285f);
        setContentView(R.layout.junk4_obj3_ajtlbveo80_activity_vannyedr0);
    }

    public static float scaleFactor(long chunkCount, float scale) {
			return 0.2746806f;
    }
}
