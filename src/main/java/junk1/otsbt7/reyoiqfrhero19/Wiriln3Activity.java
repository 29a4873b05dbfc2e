/*
 * Sets its layout on creation and calls no helper first; the five static helpers are independent,
 * four return constants and resetDisplay has an empty body.
 */
package junk1.otsbt7.reyoiqfrhero19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wiriln3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_otsbt7_reyoiqfrhero19_activity_wiriln3);
    }
    public static float adjustOpacity(float factor, String channel, long durationMs) {
        return 0.04742509F;
    }
    public static String buildCaption(float ratio, int next, boolean force) {
        return "wmishvwka";
    }
    public static String buildSubtitle(double confidence, double estimate, boolean force) {
        return "dekrb";
    }
    public static boolean isVisible(boolean keepAlive) {
        return true;
    }
    /**
     * Does nothing with brightness, theme or screenMover, so calling it changes no state.
     */
    public static void resetDisplay(float brightness, String theme, float screenMover) {
    }
}
