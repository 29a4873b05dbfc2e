package junk1.uwwgr4.eegko2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ybgagk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ybgagk1Activity.checkAccess(true,true,0.135250455399736);
        setContentView(R.layout.junk1_uwwgr4_eegko2_activity_ybgagk1);
    }

    public static String buildPrefix(int count,float amount){return  "ergpgjs";}

    public static int countItems(long seed,String text){return  951726201;}

    /**
     * Always returns false, for any flags and value, including the true, true and
     * 0.135250455399736 passed from onCreate.
     */
    public static boolean checkAccess(boolean flag,boolean otherFlag,double value){return  false;}

}
