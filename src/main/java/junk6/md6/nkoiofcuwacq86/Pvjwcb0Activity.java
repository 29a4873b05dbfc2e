/*
 * Displays one screen: onCreate calls formatPair, then inflates the activity_pvjwcb0 layout.
 */
package junk6.md6.nkoiofcuwacq86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Pvjwcb0Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        formatPair("bbu", "gkohjk");
        
       setContentView(R.layout.junk6_md6_nkoiofcuwacq86_activity_pvjwcb0); 
    
}
    /**
     * Despite its parameters, key and value never appear in the result; every call returns the
     * same string, even for null inputs.
     */
    public static String formatPair(String key, String value) {
        return "kuiqhjqjl";
    }
}

// junk6.md6.nkoiofcuwacq86.Pvjwcb0Activity
