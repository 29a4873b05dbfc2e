/*
 * Android screen that inflates its layout and then calls computeScore, discarding the score. Each
 * static helper returns one literal, so the score, bonus, prefix and suffix are the same for all
 * arguments.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dhy8_nxdew71_activity_yomrjewrt2);
        // The result is not kept, and the three literal inputs do not affect it.
        computeScore(0.97052175f, 0.8199056888726423, 0.7731111935384279);
    }

    /**
     * No formula combines bias, level and ratio; the same negative int is returned on every call.
     */
    public static int computeScore(float bias, double level, double ratio) {
        return -1386514336;
    }

    public static double readBonus(String suffix, double step) {
        return 0.8910261869513448;
    }

    public static String buildPrefix(boolean strict, float weight) {
        return "jpi";
    }

    public static String buildSuffix(double scale) {
        return "usobbiy";
    }
}
