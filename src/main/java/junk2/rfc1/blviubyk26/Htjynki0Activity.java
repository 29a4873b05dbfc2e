/*
 * Sets one layout when created. The five static helpers ignore any arguments and each returns a
 * fixed literal of its declared type, so callers get identical results on every call.
 */
package junk2.rfc1.blviubyk26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Htjynki0Activity extends Activity  {

    public static float adjustLevel(float weight, boolean timestamp, double position) {
        return (float) (0.9482654);
    }

    public static int readCount() {
        return (int) -1172670806;
    }

    public static double mapRate(int volume) {
        return (double) (0.26342550776506457);
    }

    public static float readWeight() {
        return (float) (0.5412938);
    }

    public static long scaleTotal(double timestamp, int color, long ratio, double value) {
        return (long) -3981012095426222853L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Its float result is thrown away; only the following setContentView affects the screen.
        adjustLevel(0.88950735F, false, 0.1755284566748081);
        setContentView(R.layout.junk2_rfc1_blviubyk26_activity_htjynki0);
    }
}
