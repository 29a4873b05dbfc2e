package junk1.uwwgr4.eegko2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Cueltywqi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cueltywqi6Activity.logEvent("vfru",2632319926133810288L);
        setContentView(R.layout.junk1_uwwgr4_eegko2_activity_cueltywqi6);
    }

    /**
     * Empty body: both arguments are ignored, so a null text does not throw.
     */
    public static void logEvent(String text,long seed){}

}
