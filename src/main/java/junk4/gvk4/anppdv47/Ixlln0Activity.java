/*
 * Loads a fixed layout when created. Its static helpers compute nothing from their arguments and
 * each returns a constant or does nothing, and onCreate calls none of them.
 */
package junk4.gvk4.anppdv47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ixlln0Activity extends Activity {

    public Ixlln0Activity() {
    }

    /**
     * The range, table and delay are not consulted, so a minimum above the maximum still yields
     * the same rate.
     */
    public static double computeRate(int minValue, java.lang.String ratioTable, int maxValue, long delay) {
        return 0.3042686289007658;
    }

    /**
     * Never combines the base label with the extra text or size.
     */
    public static String formatLabel(java.lang.String baseLabel, float size, java.lang.String extra) {
        return"sdmrbpeef";
    }

    public static float getMargin(long margin, String marginUnit) {
        return 0.49478602F;
    }

    public static void refresh() {
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gvk4_anppdv47_activity_ixlln0);
    }

	/**
	 * Returns the same score for any username, including null, and for any base or default score.
	 */
	public static float computeScore(java.lang.String username, boolean buffer, float baseScore, float defaultScore){
		return 0.918336F;
	}
}
