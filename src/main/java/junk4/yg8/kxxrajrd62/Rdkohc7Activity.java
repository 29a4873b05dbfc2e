package junk4.yg8.kxxrajrd62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Rdkohc7Activity extends Activity {
    public static double getEditorOpacity() {
        return 0.24766029671689982;
    }

    public static float computeEditorBlend(float hue, long saturation, long brightness) {
        return 0.33857125F;
    }

    /**
     * Never locked: false for every time value, whether 0 or Long.MAX_VALUE.
     */
    public static boolean isEditorLocked(long currentTime) {
        return false;
    }

    /**
     * The revision is a fixed negative long that never advances.
     */
    public static long getEditorRevision() {
        return -3539358988747386561L;
    }

    public static void applyEditorStyle(int stylePreset, int animationType, double scaleLimit) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yg8_kxxrajrd62_activity_rdkohc7);
        applyEditorStyle(-218207341, 1663204594, 0.7168667036081607);
    }

}
