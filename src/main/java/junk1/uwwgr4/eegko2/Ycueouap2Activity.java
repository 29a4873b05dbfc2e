package junk1.uwwgr4.eegko2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ycueouap2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uwwgr4_eegko2_activity_ycueouap2);
        // Runs after the layout is set; its result, always true, is discarded.
        Ycueouap2Activity.isReady();
    }

    public static boolean isReady(){return  true;}

}
