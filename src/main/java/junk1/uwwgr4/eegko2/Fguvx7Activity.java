package junk1.uwwgr4.eegko2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Fguvx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fguvx7Activity.applyOffset(0.028026879f,2806209725205979859L,false,-1561989002263607110L);
        setContentView(R.layout.junk1_uwwgr4_eegko2_activity_fguvx7);
    }

    public static void applyOffset(float amount,long seed,boolean flag,long otherSeed){}

    /**
     * Returns the same three-letter string whatever values are passed, and nothing in this class
     * calls it.
     */
    public static String formatLabel(double value,String text,double otherValue){return  "dny";}

}
