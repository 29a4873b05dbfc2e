/*
 * Activity that calls snoozeUntil before showing its layout; the time helpers read no arguments or
 * clock and each returns a fixed long, while channelName returns a fixed string.
 */
package junk5.ndlthu5.lnkufaj95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Kjves3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        snoozeUntil(3281624230121497380L, 0.98817194F);
        setContentView(R.layout.junk5_ndlthu5_lnkufaj95_activity_kjves3);
    }

    public static String channelName() {
        return "vggxu";
    }

    /**
     * baseFitness is never read, so null or unparseable text gives the same negative long with no
     * exception.
     */
    public static long parseDeadline(String baseFitness) {
        return -4502710936624694737L;
    }

    public static long nextReminder(boolean offspring, int bodyJSON, long blueprintTypesJSON, double motherID) {
        return -2454158166672667607L;
    }

    public static long snoozeUntil(long chances, float offspring) {
        return -7051017266728751194L;
    }

    public static long toEpochMillis(double fitness) {
        return 3943301107933204427L;
    }
}
