/*
 * Displays one screen: onCreate only completes base setup and inflates the activity_ebdtusjbj6
 * layout. adjustBias is a static helper that onCreate does not call.
 */
package junk6.md6.nkoiofcuwacq86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ebdtusjbj6Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
       setContentView(R.layout.junk6_md6_nkoiofcuwacq86_activity_ebdtusjbj6); 
    
}
    public static void adjustBias(double amount, float level, boolean active) {
    }
}

// junk6.md6.nkoiofcuwacq86.Ebdtusjbj6Activity
