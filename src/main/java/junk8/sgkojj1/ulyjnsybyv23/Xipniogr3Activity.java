/*
 * Android screen that inflates its own layout; isAllowed returns true for any string, and
 * getInterval, which onCreate calls first, returns a fixed negative long for any double.
 */
package junk8.sgkojj1.ulyjnsybyv23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Xipniogr3Activity  extends Activity{

    public static boolean isAllowed(String x){
        return true;
    }

    public static long getInterval(double x){
        return -8187975537672194229L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInterval(0.2777385552535264);
        setContentView(R.layout.junk8_sgkojj1_ulyjnsybyv23_activity_xipniogr3);
    }
}
