/*
 * Displays one screen: onCreate inflates the activity_oxgbxjtle4 layout and afterwards calls
 * getSlope. The five static helpers share no state, and each returns one literal, so results do
 * not vary with input or call order.
 */
package junk6.md6.nkoiofcuwacq86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Oxgbxjtle4Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
       setContentView(R.layout.junk6_md6_nkoiofcuwacq86_activity_oxgbxjtle4); 
    
        getSlope(.8588683021464963, 1499677770, .5678808570051188);
}
    public static long getCheckpoint(float index, boolean enabled) {
        return 9019399874275523469L;
    }
    public static String getHeader(double amount) {
        return "xttgmp";
    }
    /**
     * value, priority and level are not read; the same double is returned for every call.
     */
    public static double getSlope(double value, int priority, double level) {
        return .046878947210309274;
    }
    public static String getFooter(double second, double first) {
        return "xrnuockxs";
    }
    /**
     * The start and end arguments are not compared or combined; the long returned is fixed.
     */
    public static long getDeadline(double end, float factor, double start, double second) {
        return -197560477790415262L;
    }
}

// junk6.md6.nkoiofcuwacq86.Oxgbxjtle4Activity
