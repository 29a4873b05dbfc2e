package junk4.yg8.kxxrajrd62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mcjyenlsx4Activity extends Activity {
    public static double computeSendDelay(long scheduledTime) {
        return 0.10014236496205553;
    }

    /**
     * No division is performed, so a zero total gives the same ratio as any other.
     */
    public static float computeSendRatio(long successCount, long totalParams, long complexity, float simpleTime) {
        return 0.4079854F;
    }

    public static double computeSendFee(long timestamp) {
        return 0.5133996139812721;
    }

    public static double estimateSendCost(long cardSize, boolean isUrgent) {
        return 0.05904955479845475;
    }

    public static void sendCardNow(long cardId, int delayMinutes, long cardSize) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateSendCost(5344819969816987859L, false);
        setContentView(R.layout.junk4_yg8_kxxrajrd62_activity_mcjyenlsx4);
    }

}
