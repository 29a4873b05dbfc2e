package junk3.gtmvcw0.rwodkriimtli78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jimkjcps2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTask(1482815766, -440814952, true);
        setContentView(R.layout.junk3_gtmvcw0_rwodkriimtli78_activity_jimkjcps2);
    }

    public static boolean shouldRetry(double ratio, String text, double limit, boolean flag) {
        return false;
    }

    /**
     * Because the body is empty, the flag and the negative count passed from onCreate are accepted
     * without any check.
     */
    public static void scheduleTask(int id, int count, boolean flag) {
    }
}
