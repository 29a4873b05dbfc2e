/*
 * Shows a fixed layout on creation after calling logEntry, whose body is empty, while sumSpan
 * returns a constant and ignores its four arguments.
 */
package junk3.lx5.cwtrbhmkpuudeh34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vepxxpnp1Activity extends Activity {
    public static void logEntry(int a, long b, String c) {}
    public static long sumSpan(long a, long b, float c, double d) { return -7713720849884057110L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity sets its content.
        super.onCreate(savedInstanceState);
        logEntry(738785306, 7794585818521274958L, "aoufp");
        setContentView(R.layout.junk3_lx5_cwtrbhmkpuudeh34_activity_vepxxpnp1);
    }
}
