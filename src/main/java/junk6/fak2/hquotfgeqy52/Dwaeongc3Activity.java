/*
 * Displays one screen: onCreate calls the static getLevel helper, then inflates the
 * activity_dwaeongc3 layout.
 */
package junk6.fak2.hquotfgeqy52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dwaeongc3Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        getLevel(true, "svm", 264142335);
        
       setContentView(R.layout.junk6_fak2_hquotfgeqy52_activity_dwaeongc3); 
    
}
    /**
     * Ignores all three arguments and returns the same int on every call, so the call in onCreate
     * does not change what is shown.
     */
    public static int getLevel(boolean active, String tag, int code) {
        return 1449169975;
    }
}

// junk6.fak2.hquotfgeqy52.Dwaeongc3Activity
