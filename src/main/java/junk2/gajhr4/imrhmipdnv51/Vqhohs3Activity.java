/*
 * Displays one fixed layout when created, running the base Activity setup first. computeWeight
 * returns the same float for any arguments.
 */
package junk2.gajhr4.imrhmipdnv51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vqhohs3Activity extends Activity {
    public static float computeWeight(int i, float f, String str) { return 0.026549757F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                setContentView(R.layout.junk2_gajhr4_imrhmipdnv51_activity_vqhohs3);
    }
}
