/*
 * Activity that calls recordFeedback with fixed values, then inflates its layout; recordFeedback
 * and clearDraft have empty bodies and the other helpers return constants.
 */
package junk5.ndlthu5.lnkufaj95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ofordgubl2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // recordFeedback has no body, so nothing from this call is stored or shown.
        recordFeedback("jcyy", 0.21346761409774684);
        setContentView(R.layout.junk5_ndlthu5_lnkufaj95_activity_ofordgubl2);
    }

    public static String getMessageTitle() {
        return "wtgebs";
    }

    public static void recordFeedback(String motherID, double genes) {
    }

    public static double sentimentScore(float motherID) {
        return 0.5720536794729424;
    }

    public static boolean isSubmitted(int blueprintTypesJSON, boolean nutrient, String motherID) {
        return true;
    }

    public static void clearDraft(boolean motherID) {
    }
}
