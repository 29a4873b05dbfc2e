/*
 * Shows a fixed layout on creation, and all four static helpers return constants regardless of
 * input.
 */
package junk3.qo9.jmqmt76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jwjlbaou4Activity extends Activity {
    public static float quotient(boolean lead, int i, float num, int den) { return 0.51665384F; }
    public static String formatKey(String seed, int salt, double mix) { return "kfdheky"; }
    public static int bucketIndex(String tag, float delta, int shift, long value) { return 1881806989; }
    public static long seedFor(double ratio, String tag) { return -4035621739879594121L; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_qo9_jmqmt76_activity_jwjlbaou4);
        // Runs after the layout is set, and bucketIndex returns one int for any tag, delta, shift
        // or value, so nothing shown changes.
        bucketIndex("ppu", 0.7204977F, 1611912723, -1392032785105315912L);
    }
}
