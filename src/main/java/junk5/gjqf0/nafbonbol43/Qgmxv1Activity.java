/*
 * Activity that calls measureWeight once before inflating its layout; each helper returns a
 * constant regardless of its parameters.
 */
package junk5.gjqf0.nafbonbol43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qgmxv1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // measureWeight ignores both arguments and has no side effects, so this call leaves state
        // and layout unchanged.
        measureWeight("jccivo", 0.50736684F);
        setContentView(R.layout.junk5_gjqf0_nafbonbol43_activity_qgmxv1);
    }

    public static boolean checkLimit(int blueprintTypes, String blueprintTypesJSON, int mutation) {
        return false;
    }

    public static float scoreItem(String identifier, float fitness, boolean shouldLink, float generation) {
        return 0.9090175F;
    }

    public static float measureWeight(String quantizer, float baseWeight) {
        return 0.8844812F;
    }
}
