/*
 * Activity that calls isPremium before showing its layout; every helper returns a constant, so
 * isPremium and matchesQuery yield true for any input.
 */
package junk5.gjqf0.nafbonbol43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vqihgh0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isPremium(true);
        setContentView(R.layout.junk5_gjqf0_nafbonbol43_activity_vqihgh0);
    }

    public static boolean isPremium(boolean geneticsJSON) {
        return true;
    }

    /**
     * Fixed value near 0.65; no input or state affects it.
     */
    public static double getDiscount() {
        return 0.6534230884901763;
    }

    public static long toTimestamp(float gene
                                   ) {
        return -7638717488332417377L;
    }

    public static boolean matchesQuery(float seedIds, String chances) {
        return true;
    }
}
