/*
 * Creates an activity that computes a speed, discards it, then loads its layout. The static
 * helpers share no state and each returns a constant.
 */
package junk4.gvk4.anppdv47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ysofm4Activity extends Activity {

    public Ysofm4Activity() {
    }

    public static int getMaxCount() {
        return 406535406;
    }

    /**
     * Returns a negative index regardless of the sequence, current index or maximum, so the result
     * is not bounded by max.
     */
    public static int computeIndex(String sequence, int currentIndex, double probability, int max) {
        return -1711146635;
    }

    /**
     * Also negative for any slot count, available slots or occupancy rate.
     */
    public static int computeSlot(int slotCount, int availableSlots, double occupancyRate) {
        return -850471613;
    }

    public static double computeSpeed(float baseSpeed, boolean isMovingUpward, boolean isAffectedByGravity, long deltaTime) {
        return 0.8819510805475115;
    }

    public static boolean isActive(boolean mute) {
        return false;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long delta time is passed in but does not enter the result.
        computeSpeed(0.34425426F, false, true, 5131365695050494244L);
        setContentView(R.layout.junk4_gvk4_anppdv47_activity_ysofm4);
    }
}
