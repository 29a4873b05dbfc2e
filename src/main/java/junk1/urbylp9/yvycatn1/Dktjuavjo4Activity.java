/*
 * Calls isEmailValid on a fixed string before setting the layout; the five static helpers are
 * stateless and return constants regardless of input.
 */
package junk1.urbylp9.yvycatn1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dktjuavjo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEmailValid("oerhronmnu");
        setContentView(R.layout.junk1_urbylp9_yvycatn1_activity_dktjuavjo4);
    }
    public static boolean isContactSaved(long dateCreatedMs2, int dateCreatedS, String dateCreated, float averageSessions2) {
        return true;
    }
    public static String defaultContactName() {
        return "eyxineuv";
    }
    public static int countContacts(long sizeBytesMb) {
        return 1424470002;
    }
    /**
     * Returns false for every string, so no address passes.
     */
    public static boolean isEmailValid(String p) {
        return false;
    }
    /**
     * Yields "huvhcstb" for any pair of longs.
     */
    public static String formatPhoneNumber(long a, long b) {
        return "huvhcstb";
    }
}
