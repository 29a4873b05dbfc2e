/*
 * Shows a fixed layout on creation. notifyChange and clearSlot have empty bodies while durationOf
 * and baseRate return constants, so the notifyChange call made first neither notifies anything nor
 * touches any state.
 */
package junk3.nmnfln1.olcepcuildrouk73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mqscay2Activity extends Activity {
    public static void notifyChange(long stamp, double ratio) {}
    public static long durationOf(double ratio, float speed, int count, float delta) { return -949507565204028451L; }
    public static double baseRate() { return 0.7069640852473269; }
    public static void clearSlot(int index) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(-5003434642045008680L, 0.7986190777391138);
        setContentView(R.layout.junk3_nmnfln1_olcepcuildrouk73_activity_mqscay2);
    }
}
