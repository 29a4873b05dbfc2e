/*
 * Activity that runs validateEntry on fixed arguments before inflating its layout and ignores the
 * outcome; generateId and formatKey return constants without using their inputs.
 */
package junk9.fifwor6.fcechgcr17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qqivyo8Activity extends Activity {

    public static long generateId(double factor, int count, String tag) {
        return 6261755440187589534L;
    }

    public static String formatKey(String name, long id) {
        return "jexjmeyg";
    }

    /**
     * Returns true for any index, level, token and value, including a null token, because no
     * argument is read.
     */
    public static boolean validateEntry(int index, float level, String token, float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateEntry(1089525084, 0.8852314f, "lnej", 0.6037752f);
        setContentView(R.layout.junk9_fifwor6_fcechgcr17_activity_qqivyo8);
    }
}
