package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen that sets its layout and then calls buildUrl; its static helpers return fixed
 * strings and numbers or, for logMetrics, do nothing.
 */
public class MetricsActivity extends Activity {

    public static float speedRatio() {
        return 0.8665782f;
    }

    /**
     * The result is not built from the arguments; the same string comes back for any two doubles
     * and any count, including the negative count from onCreate.
     */
    public static String buildUrl(double first, double second, int count) {
        return "lbdnprrxvi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_udqrpt1_trhpyfrv74_activity_cfclgscll4);
        buildUrl(0.8226670431270917, 0.22214191049931553, -1048553375);
    }

    public static int hashOf(double value, String text) {
        return -1646548695;
    }

    /**
     * Empty body, so no metric is recorded for any time, load or ratio.
     */
    public static void logMetrics(long time, float load, double ratio) {
    }

    public static String defaultHost() {
        return "ddfajehf";
    }
}
