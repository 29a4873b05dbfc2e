/*
 * Activity that feeds a fixed scale, level, flag and tag into hashPayload before inflating its
 * layout and throws away the result; all four helpers return constants and hold no state.
 */
package junk9.gklab3.nevbbrybty11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Pknxmep3Activity extends Activity {

    public static double sampleRate(boolean enabled, int code) {
        return 0.3748925176636021;
    }

    public static String buildSignature(boolean enabled, double factor, long threshold) {
        return "kyticahsv";
    }

    /**
     * The same negative long comes back for every input, so the scale, level and flag play no part
     * and the tag, even if null, is never read.
     */
    public static long hashPayload(double scale, float level, boolean enabled, String tag) {
        return -4828035205432931301L;
    }

    public static long combineFlags(boolean flag, boolean enabled, boolean active) {
        return -3989667970253065713L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPayload(0.8960363327530578, 0.72000915f, true, "ofiwgwt");
        setContentView(R.layout.junk9_gklab3_nevbbrybty11_activity_pknxmep3);
    }
}
