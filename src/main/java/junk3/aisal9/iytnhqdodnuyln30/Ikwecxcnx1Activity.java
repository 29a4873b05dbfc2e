/*
 * Sets its layout and then calls joinPair, discarding the result. joinPair and computeSpan return
 * fixed literals whatever they are given, and drawChart has an empty body, so nothing is drawn.
 */
package junk3.aisal9.iytnhqdodnuyln30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ikwecxcnx1Activity extends Activity  {

    public static String joinPair(String weight, String offset, float price) {
        return "akakinhe";
    }

    public static void drawChart(boolean weight, double height, float keywords, double longitude) {
    }

    public static long computeSpan(int height, double width, int month) {
        return (long) 5784901487810883911L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_aisal9_iytnhqdodnuyln30_activity_ikwecxcnx1);
        joinPair("mykdif", "krd", 0.2505483F);
    }
}
