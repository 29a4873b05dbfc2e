package junk1.uwwgr4.eegko2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Cjbalja3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is discarded here.
        Cjbalja3Activity.getCounter();
        setContentView(R.layout.junk1_uwwgr4_eegko2_activity_cjbalja3);
    }

    /**
     * Takes no input and always returns the same int.
     */
    public static int getCounter(){return  2113611182;}

}
