/*
 * Calls a static lookup whose answer is ignored, then shows one fixed layout.
 */
package junk2.dg8.viytcjk46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lokys5Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Lokys5Activity.findTrackIndex(0.09067308013914266,"qvcq");
        setContentView(R.layout.junk2_dg8_viytcjk46_activity_lokys5);
    }
    /**
     * Returns one fixed negative int for any volume or string, so no index is searched for.
     */
    public static int findTrackIndex (double volume, String lrc){
        return -1727738279;
    }
}
