/*
 * Shows one fixed layout, then calls a scaling helper whose result is dropped; the cache helpers
 * hold no cache, since one is empty and one returns a fixed boolean.
 */
package junk2.fi8.qwhfsf79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Yvbad5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fi8_qwhfsf79_activity_yvbad5);
        // Runs after setContentView; its int arguments fold to -1229656435 and -459081069 and are
        // ignored.
        Yvbad5Activity.computeThumbnailScale(-800197895 + -429458540,"ewdstahj", 977085510 + -1436166579);
    }
    public static boolean isThumbnailCached (double result, int tot){
        // Always false, because 6583540 is not less than 4794613.
        return (6583540L < 4794613L);
    }
    /**
     * Has an empty body, so the argument is ignored and nothing is cleared.
     */
    public static void clearThumbnailCache(double result){
        
    }
    public static float computeThumbnailScale (int i, String filter, int i1){
        return 0.7888416F;
    }
    public static String buildThumbnailKey(String filename, long m, int blue){
        return "tkd";
    }
}
