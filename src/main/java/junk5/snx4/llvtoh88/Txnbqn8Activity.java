/*
 * On creation, the screen passes a label, code, stamp and extra to a recording method whose body
 * is empty, then inflates its layout; the five static helpers keep no state.
 */
package junk5.snx4.llvtoh88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Txnbqn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEntry("fwbohug", 1191013363, 1291068706355457349L, 599774030);

        setContentView(R.layout.junk5_snx4_llvtoh88_activity_txnbqn8);
    }

    public static void consumeValues(long first, long second)
    {
    }

    public static long lookupValue(String key, int index, float weight)
    {
        return 5257441824351633824L;
    }

    public static void recordEntry(String label, int code, long stamp, int extra)
    {
    }

    public static void reset()
    {
    }

    public static boolean isActive()
    {
        // False on every call, since no state exists to toggle.
        return false;
    }
}
