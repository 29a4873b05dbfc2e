/*
 * Calls one static method with an empty body, then shows one fixed layout; nothing is stored
 * between calls.
 */
package junk2.dg8.viytcjk46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vujfgl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vujfgl4Activity.enqueueTrack(false,0.6723316F,1645628635,0.24778552805660548);
        setContentView(R.layout.junk2_dg8_viytcjk46_activity_vujfgl4);
    }
    /**
     * The body is empty, so none of the four arguments is stored, checked or passed on.
     */
    public static void enqueueTrack(boolean omitlength, float minmaxlongitude, int maxerrorsperline, double mcs){

    }
}
