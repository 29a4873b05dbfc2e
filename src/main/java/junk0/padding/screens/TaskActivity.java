/*
 * After inflating its layout, onCreate calls runTask with async and retry flags, a delay and a
 * priority; runTask's body is empty, so no task starts.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class TaskActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk0_wtc7_ivgmro10_activity_sbtcqsth7);
        runTask(true, true, 3148112091412534861L, 468392957);
    }

    public static void runTask(boolean async, boolean retry, long delay, int priority) {}
}
