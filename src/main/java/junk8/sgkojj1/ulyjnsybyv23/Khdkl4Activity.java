/*
 * Android screen that calls checkLimit, which returns true for any long and int without comparing
 * them, then inflates its own layout.
 */
package junk8.sgkojj1.ulyjnsybyv23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Khdkl4Activity  extends Activity{

    public static boolean checkLimit(long x, int y){
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(6308251058816933570L, -6909957);
        setContentView(R.layout.junk8_sgkojj1_ulyjnsybyv23_activity_khdkl4);
    }
}
