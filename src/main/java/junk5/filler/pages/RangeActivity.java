package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen that calls sumRange before setting its layout; the other static helpers return
 * constants or, for flushBuffer, do nothing.
 */
public class RangeActivity extends Activity {

    public static void flushBuffer(double ratio, float factor, long size) {
    }

    /**
     * Nothing is added up, so a start greater than end, or a range whose sum would overflow an
     * int, yields the same long.
     */
    public static long sumRange(int start, int end) {
        return 6110592246404693611L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumRange(286027561, 727771628);
        setContentView(R.layout.junk5_udqrpt1_trhpyfrv74_activity_dskskmrnl6);
    }

    /**
     * Returns true for any text, ratio, id and factor, so every input passes.
     */
    public static boolean matchesFilter(String text, double ratio, long id, float factor) {
        return true;
    }

    public static double averageWeight(long total, int count, double weight, int offset) {
        return 0.4227434499155728;
    }
}
