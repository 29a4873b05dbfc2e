package junk3.egf4.xooigcrhk48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hgwpscmnm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(-5961556823078406636L, 0.5359041F);
        setContentView(R.layout.junk3_egf4_xooigcrhk48_activity_hgwpscmnm3);
    }

    public static float readGain() {
        return 0.6262113F;
    }

    public static long computeChecksum(long seed, float scale) {
        return -1442523603386446630L;
    }

    /**
     * The body is empty, so min and max are never compared, and min greater than max is not
     * rejected.
     */
    public static void adjustBounds(int min, int max) {
    }
}
