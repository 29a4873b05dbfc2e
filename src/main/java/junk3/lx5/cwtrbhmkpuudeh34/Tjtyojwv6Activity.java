/*
 * Shows a fixed layout on creation. Three static methods have empty bodies and modeName returns a
 * constant string, so the recordEvent call made first does nothing and stores nothing.
 */
package junk3.lx5.cwtrbhmkpuudeh34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Tjtyojwv6Activity extends Activity {
    public static void resetState() {}
    public static void recordEvent(long a, boolean b, String c, long d) {}
    public static void applyFlags(boolean b, float actor, int sessionLimit) {}
    public static String modeName(float weight, boolean useScene) { return "gyysvu"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(1321662485844179167L, true, "mvbfmd", -4203472285907904693L);
        setContentView(R.layout.junk3_lx5_cwtrbhmkpuudeh34_activity_tjtyojwv6);
    }
}
