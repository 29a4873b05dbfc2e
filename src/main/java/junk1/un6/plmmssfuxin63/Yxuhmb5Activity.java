/*
 * Calls formatSku before inflating its layout; the four static helpers share no state and each
 * returns a constant without reading its parameters.
 */
package junk1.un6.plmmssfuxin63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Yxuhmb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatSku(1537463567, -4058376031578756811L, -314954197996925003L, "uypqtkkj");
        setContentView(R.layout.junk1_un6_plmmssfuxin63_activity_yxuhmb5);
    }
    public static long parseProductId(float override) {
        return -5619513771425755695L;
    }
    /**
     * True for every combination of counts and the isDigital flag.
     */
    public static boolean isInStock(long stockMembers2, boolean isDigital, long numVariants, long digits) {
        return true;
    }
    /**
     * Returns "jvi" even if nameNewSnapshots is null.
     */
    public static String formatSku(int averageSnapshotsNewReviews, long needsOverride, long digits, String nameNewSnapshots) {
        return "jvi";
    }
    public static String loadProductName() {
        return "jotuivkcat";
    }
}
