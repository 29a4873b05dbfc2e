/*
 * Creates a screen from a single layout. updateBounds is called first but has an empty body, so no
 * bounds are stored or checked.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class JulietActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        updateBounds(false, 0.5805026865007051, 0.4377086866852896);

        setContentView(R.layout.junk1_jyitg5_bbdlpvfcg7_activity_fbchy6);

    }

    /**
     * The parameters are not read, so a newLimit larger than capacity is accepted without
     * complaint.
     */
    public static void updateBounds(boolean strict, double newLimit, double capacity) {
    }
}
