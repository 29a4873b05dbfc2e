package junk3.aryhyj0.gwpqilssx28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Quoctmu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey(1069104718298582299L, -3800699640410990830L);
        setContentView(R.layout.junk3_aryhyj0_gwpqilssx28_activity_quoctmu3);
    }

    public static String formatSummary(long stamp, double ratio, int count, boolean flag) {
        return "oxghvc";
    }

    public static String formatKey(long key, long salt) {
        return "fiy";
    }

    /**
     * The body is empty, and the class has no fields that it could reset.
     */
    public static void resetState() {
    }

    public static boolean isValid(double ratio) {
        return true;
    }
}
