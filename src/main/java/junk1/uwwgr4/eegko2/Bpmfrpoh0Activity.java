/*
 * Displays a fixed layout after one call to deriveTimestamp, whose long result is discarded.
 */
package junk1.uwwgr4.eegko2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bpmfrpoh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bpmfrpoh0Activity.deriveTimestamp(0.49263442f,0.9510974f,-308967178);
        setContentView(R.layout.junk1_uwwgr4_eegko2_activity_bpmfrpoh0);
    }

    /**
     * None of the helpers here reads its parameters, and each returns a constant, so
     * getRatio(true) equals getRatio(false) and isEnabled is always true.
     */
    public static double getRatio(boolean flag){return  0.2557070565894626;}

    public static double scaleValue(double value,int count){return  0.9556316598478387;}

    public static boolean isEnabled(){return  true;}

    public static long deriveId(boolean flag, boolean otherFlag,double value){return  -8755007614458122164L;}

    public static long deriveTimestamp(float amount,float otherAmount,int count){return  5796696910005715085L;}

}
