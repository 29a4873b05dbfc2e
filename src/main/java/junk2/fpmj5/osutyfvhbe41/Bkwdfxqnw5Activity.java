/*
 * Calls one estimate whose result is discarded, then shows one fixed layout; every helper either
 * returns a constant or does nothing.
 */
package junk2.fpmj5.osutyfvhbe41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bkwdfxqnw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bkwdfxqnw5Activity.estimateUploadTime(6957976145584801321L);
        setContentView(R.layout.junk2_fpmj5_osutyfvhbe41_activity_bkwdfxqnw5);
    }
    
    /**
     * Has an empty body, so there is no queue here to reset.
     */
    public static void resetUploadQueue(){
        
    }
    
    public static double computeUploadRate (int priority, double partSize, long poly, long devi){
        return 0.8098407245343211;
    }
    
    public static int countUploadRetries(boolean fileSize, boolean denom){
        // The sum folds to 1711528452, which fits in an int, so no overflow occurs.
        return (572010720 + 1139517732);
    }
    
    public static double estimateUploadTime(long denom){
        // Returns the same double for any denom, including zero, so no division takes place.
        return 0.980523184894557;
    }
    
    public static boolean isUploadAllowed (boolean maxprefixlen, String prefix, boolean floatnum, String floatnumber){
        // Always true, because 229785 is below 7236069, whatever prefixes or flags are passed.
        return (229785L < 7236069L);
    }
}
