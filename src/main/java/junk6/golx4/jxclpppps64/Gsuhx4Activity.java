/*
 * Displays one screen: onCreate inflates the activity_gsuhx4 layout first and then calls getTag.
 * The four static helpers share no state, and each returns a fixed result regardless of input.
 */
package junk6.golx4.jxclpppps64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Gsuhx4Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
       setContentView(R.layout.junk6_golx4_jxclpppps64_activity_gsuhx4); 
    
        // Runs after the layout is set; getTag returns a constant string, so the two long
        // arguments are not checked.
        getTag(.1870277F, -8159550058227057569L, 1579535123217390721L);
}
    public static boolean isFlagged(float threshold, long deadline, float margin, String tag) {
        // (2+2) >= (1-2) is 4 >= -1, so isFlagged is always true, even for a null tag.
        return ((2  +   2) >= (1  -   2));
    }
    public static String getTag(float factor, long timestamp, long id) {
        return "ejvhf";
    }
    public static long getStamp(int limit, float ratio, boolean enabled, float factor) {
        return -2253446058074847118L;
    }
    public static long getOffset() {
        return 5787049235628969399L;
    }
}

// junk6.golx4.jxclpppps64.Gsuhx4Activity
