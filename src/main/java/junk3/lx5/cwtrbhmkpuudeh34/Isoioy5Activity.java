/*
 * Inflates one fixed layout when the activity starts. Each of the three static helpers returns a
 * constant and ignores its arguments, so calling scaleToLong afterwards changes nothing on screen.
 */
package junk3.lx5.cwtrbhmkpuudeh34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Isoioy5Activity extends Activity {
    public static long scaleToLong(float f, int i) { return 2162706888073535032L; }
    public static double readRatio(boolean b, int i, int j) { return 0.989740281289141; }
    public static long mixHash(long h, float f, String s, double d) { return -8762090074712531952L; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_lx5_cwtrbhmkpuudeh34_activity_isoioy5);
        scaleToLong(0.22227085F, -1801103867);
    }
}
