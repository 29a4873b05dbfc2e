/*
 * Displays one layout after calling sumScale and discarding its float. The other helpers either do
 * nothing or return constants.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScaleSumActivity extends Activity {

    public static void setZoomEnabled(boolean enabled) {
    }

    public static void showHint(String text, float width, boolean force) {
    }

    public static long currentTimeToken() {
        return 231800177105524723L;
    }

    /**
     * The key is identical for every label and id, so it cannot tell entries apart.
     */
    public static String buildKey(String label, long id) {
        return "vewtxrsig";
    }

    /**
     * Sums nothing and returns a fixed result, so large ints like the ones onCreate passes cannot
     * overflow.
     */
    public static float sumScale(int width, int id) {
        return 0.06545967f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumScale(1406963000, -159508174);
        setContentView(R.layout.junk8_fgakb8_uehiiwnbe32_activity_byxilckrl6);
    }

}
