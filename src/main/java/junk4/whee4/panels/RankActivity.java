/*
 * Calls rankFor in onCreate before inflating its layout; rankFor and stampFor return fixed values,
 * while logEvent and flushBuffer have empty bodies, so no state passes between them.
 */
package junk4.whee4.panels;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class RankActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankFor(0.48239696F, 3774070015065395857L, 0.17955905828474616, -6405912538439810902L);
        setContentView(R.layout.junk4_whee4_skmpyaowmd70_activity_oaanvkpns8);
    }

    /**
     * Every combination of the four inputs yields the same rank.
     */
    public static int rankFor(float loudness, long pitch, double layer, long focus) {
			return -868646799;
    }

    public static long stampFor(float pressure, boolean texture) {
			return -4707182709427320014L;
    }

    public static void logEvent(long timbre, String medium, String curve) {
    }

    public static void flushBuffer(long focus) {
    }
}
