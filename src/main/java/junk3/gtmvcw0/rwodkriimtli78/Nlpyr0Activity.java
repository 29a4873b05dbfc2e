package junk3.gtmvcw0.rwodkriimtli78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Nlpyr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcRatio(4702545565626225171L, 1776153502, "qwsfuniqlw");
        setContentView(R.layout.junk3_gtmvcw0_rwodkriimtli78_activity_nlpyr0);
    }

    public static String lookupName(float scale) {
        return "bilt";
    }

    public static long nextToken(boolean flag) {
        return -6608617196985270852L;
    }

    public static float calcRatio(long stamp, int count, String text) {
        return 0.39623988F;
    }

    /**
     * This returns the same int for any index and stamp, so an index past an array end cannot
     * cause an out-of-range result here.
     */
    public static int offsetIndex(int index, long stamp) {
        return -888651849;
    }

    public static int getTotal() {
        return 659638448;
    }
}
