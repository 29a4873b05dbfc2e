/*
 * Computes a duration whose result is discarded, then shows one fixed layout; each of the three
 * helpers returns a constant regardless of its arguments.
 */
package junk2.fi8.qwhfsf79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wdmkvl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned is not kept, so this call has no effect on the screen.
        Wdmkvl3Activity.computeSlideDuration(2123728291,0.58574754F,true,true);
        setContentView(R.layout.junk2_fi8_qwhfsf79_activity_wdmkvl3);
    }
    public static double computeSlideDuration (int baseDuration, float transitionDuration, boolean x, boolean dateTime){
        return 0.32857780997638164;
    }
    public static long nextSlideDelay(String bbox, boolean sliceY, long transitionDuration, int w){
        // Returns one fixed negative long for any arguments.
        return -4484293004445065334L;
    }
    public static boolean isSlideshowPaused(long baseDuration, float datazoom){
        // Always true, because 6124270 exceeds 236435.
        return (6124270L > 236435L);
    }
}
