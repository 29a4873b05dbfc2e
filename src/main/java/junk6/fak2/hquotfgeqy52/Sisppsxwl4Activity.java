/*
 * Displays one screen: onCreate calls getWidth, then inflates the activity_sisppsxwl4 layout.
 */
package junk6.fak2.hquotfgeqy52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Sisppsxwl4Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        getWidth(153322115);
        
       setContentView(R.layout.junk6_fak2_hquotfgeqy52_activity_sisppsxwl4); 
    
}
    /**
     * Returns the same int for any size, including zero or negative values.
     */
    public static int getWidth(int size) {
        return 599043659;
    }
}

// junk6.fak2.hquotfgeqy52.Sisppsxwl4Activity
