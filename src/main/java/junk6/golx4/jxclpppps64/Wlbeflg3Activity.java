/*
 * Displays one screen: onCreate calls refresh, then inflates the activity_wlbeflg3 layout. The
 * string and color getters return fixed values and share no state.
 */
package junk6.golx4.jxclpppps64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wlbeflg3Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        refresh();
        
       setContentView(R.layout.junk6_golx4_jxclpppps64_activity_wlbeflg3); 
    
}
    public static int getColor() {
        return -1538099497;
    }
    public static String getPrefix(boolean active) {
        return "ajinxpo";
    }
    /**
     * Neither the two longs nor the two booleans affect the result; every call returns the same
     * string.
     */
    public static String getSuffix(long limit, long index, boolean visible, boolean visible2) {
        return "uce";
    }
    public static void refresh() {
    }
}

// junk6.golx4.jxclpppps64.Wlbeflg3Activity
