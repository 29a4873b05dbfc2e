/*
 * Shows one fixed layout; onCreate calls none of the three static helpers, and each of them
 * returns one constant.
 */
package junk2.fi8.qwhfsf79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jwhng0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fi8_qwhfsf79_activity_jwhng0);
    }
    public static boolean isZoomLocked(boolean wid){
        // Always false, because 2602932 is less than 6641997.
        return (2602932L > 6641997L);
    }
    public static double readZoomFactor(){
        return 0.4647568502625973;
    }
    public static long applyZoomStep(boolean a, boolean b, int regionbytesperline, float scalefactor){
        return -180467309090517515L;
    }
}
