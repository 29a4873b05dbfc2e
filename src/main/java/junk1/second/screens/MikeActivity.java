/*
 * Inflates one layout on creation after calling pickRatio. Each helper returns a fixed literal for
 * all inputs; computeSeed, for example, yields the same long whatever limit and peak are.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class MikeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        pickRatio(1840632034, 0.19904268f);

        setContentView(R.layout.junk1_jyitg5_bbdlpvfcg7_activity_vbnvontjn2);

    }

    public static double measureAngle(boolean flag) {
        return 0.426797381396408;
    }
    public static long computeSeed(int limit, int peak) {
        return 4683772823516112114L;
    }
    public static float pickRatio(int rate, float factor) {
        return 0.14496976f;
    }
}
