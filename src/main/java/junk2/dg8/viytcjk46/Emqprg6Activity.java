/*
 * Shows one fixed layout when the screen is created, and offers three static helpers that each
 * return a single constant without reading any argument.
 */
package junk2.dg8.viytcjk46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Emqprg6Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk2_dg8_viytcjk46_activity_emqprg6);
        // The returned float is discarded, so this call leaves the screen and its state unchanged.
        Emqprg6Activity.scaleVolume("oxqylcb", -442239726,true,0.3808193779469039);
    }
    /**
     * Returns the same long for every combination of track, seed, bias and offset.
     */
    public static long mixSeed (String track, long seed, double bias, long offset){
        return -837652851490277798L;
    }
    public static float scaleVolume (String filename, int margin, boolean numbers, double scale){
        return 0.81193256F;
    }
    public static long measureDelay (float min, boolean lnd){
        return 371150194201829247L;
    }
}
