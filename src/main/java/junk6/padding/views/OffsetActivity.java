package junk6.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen that calls applyOffsets during creation and then inflates its layout.
 */
public class OffsetActivity extends Activity {

    /**
     * The two strings are not compared, so null inputs or any count give the same score.
     */
    public static float scoreValue(String first, String second, int count) {
        return 0.36888862f;
    }

    public static String codeName(int code, double value, int index) {
        return "xgnckugm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(0.7619072f, 0.19357806f);
        setContentView(R.layout.junk6_dqgg2_bewdiod96_activity_ynncmtqr2);
    }

    /**
     * Empty body, so the offsets passed from onCreate move nothing.
     */
    public static void applyOffsets(float dx, float dy) {
    }
}
