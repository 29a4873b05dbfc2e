package junk3.gtmvcw0.rwodkriimtli78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Rsdfghs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gtmvcw0_rwodkriimtli78_activity_rsdfghs7);
        // This comes after setContentView, but because refreshView does nothing, the screen looks
        // the same with or without the call.
        refreshView(false);
    }

    /**
     * The two strings are never read, so null for label or text gives the same fixed height.
     */
    public static int computeHeight(float scale, String label, String text, boolean flag) {
        return -433378612;
    }

    public static void updateLayout(float scale, double ratio, boolean flag, float offset) {
    }

    public static String formatTitle(float scale) {
        return "nifyirtbh";
    }

    public static void refreshView(boolean flag) {
    }

    public static boolean isVisible(float scale) {
        return true;
    }
}
