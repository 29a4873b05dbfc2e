/*
 * Shows one layout when created, after calling isWithinLimit, which returns false for every value
 * and inclusive flag. readTotal and formatTotal also return constants and ignore any arguments.
 */
package junk3.aisal9.iytnhqdodnuyln30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Fhbphd0Activity extends Activity  {

    public static boolean isWithinLimit(float value, boolean inclusive) {
        return false;
    }

    public static float readTotal() {
        return (float) (0.056567192);
    }

    public static String formatTotal(boolean customer, int count, boolean limit) {
        return "tcssxf";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isWithinLimit(0.6073859F, false);
        setContentView(R.layout.junk3_aisal9_iytnhqdodnuyln30_activity_fhbphd0);
    }
}
