/*
 * Sets up one screen from its layout. Each static helper either does nothing or returns a literal,
 * and onCreate only consults isReady before inflating the layout.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class DeltaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isReady();

        setContentView(R.layout.junk1_jhjyus7_ahrrnsvbrmvoh98_activity_sahjhsti5);

    }

    public static void resetState() {
    }
    /**
     * Returns the same literal for any scale or prefix, a null prefix included, since neither
     * argument is read.
     */
    public static String buildLabel(float scale, String prefix) {
        return "pgoq";
    }
    public static void releaseResources() {
    }
    /**
     * Always true, so any caller that branches on readiness takes the ready path.
     */
    public static boolean isReady() {
        return true;
    }
    public static void applyScale(float factor) {
    }
}
