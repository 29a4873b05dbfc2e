/*
 * Shows a fixed layout when the activity is created, and all four static helpers return constants
 * whatever they are passed.
 */
package junk3.lx5.cwtrbhmkpuudeh34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jpqikxobh3Activity extends Activity {
    public static String labelText(boolean b, double d, float f) { return "mophydbqm"; }
    public static long timeoutMillis() { return 7909296918067407734L; }
    public static int codeValue(int i) { return -976796405; }
    public static String joinLabels(String a, String b, double d) { return "mcbjaksdc"; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // codeValue returns a constant that is not kept, so this call does not affect the layout
        // set next.
        codeValue(966840205);
        setContentView(R.layout.junk3_lx5_cwtrbhmkpuudeh34_activity_jpqikxobh3);
    }
}
