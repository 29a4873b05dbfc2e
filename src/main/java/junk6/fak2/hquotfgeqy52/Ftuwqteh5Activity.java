/*
 * Displays one screen: onCreate calls getTimestamp, then inflates the activity_ftuwqteh5 layout.
 * The other static helpers are not called here, and each returns a fixed value regardless of its
 * arguments.
 */
package junk6.fak2.hquotfgeqy52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ftuwqteh5Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        // getTimestamp ignores the key and both doubles and returns one fixed long, so these
        // argument values have no bearing on the result.
        getTimestamp("cqtpsayvb", .41760206319702675, .3593299861596584);
       setContentView(R.layout.junk6_fak2_hquotfgeqy52_activity_ftuwqteh5); 
    
}
    public static int getIndex(boolean enabled, String label, float threshold, String tag) {
        return 688222889;
    }
    public static String getName() {
        return "gkxjfsafmb";
    }
    public static int getCount() {
        return -608711812;
    }
    public static long getTimestamp(String key, double factor, double limit) {
        return -3904254777561789422L;
    }
}

// junk6.fak2.hquotfgeqy52.Ftuwqteh5Activity
