/*
 * Shows one fixed layout after one timing call whose result is discarded; every helper either
 * returns a constant or does nothing, and none keeps state between calls.
 */
package junk2.dg8.viytcjk46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Olulauvuc2Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The four arguments are ignored and the long returned is not kept.
        Olulauvuc2Activity.computeLyricTiming(0.11913219018525079,1047480367, 1130901932,1286609801);
        setContentView(R.layout.junk2_dg8_viytcjk46_activity_olulauvuc2);
    }
    public static String formatLyricLine (int subtrahend, int attempt, String phrase, double budget){
        return "ahjgocvrn";
    }
    /**
     * Has an empty body, so there is nothing to clear and no state to reset.
     */
    public static void clearLyrics(){

    }
    public static long computeLyricTiming(double tempo, int end, int start, int elapsed){
        return -774532186217519501L;
    }
    /**
     * Returns the same negative value for any a and b, so it never reports them as equal or
     * ordered.
     */
    public static int compareLyricOffsets(int a, int b){
        return -1662913735;
    }
    public static int scoreLyricMatch(double result,String filename, int rate,double pb ){
        return 1891420372;
    }
}
