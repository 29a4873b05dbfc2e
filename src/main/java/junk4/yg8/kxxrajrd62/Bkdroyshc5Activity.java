package junk4.yg8.kxxrajrd62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bkdroyshc5Activity extends Activity {
    /**
     * Returns one fixed tag for every density, type and encoding, including a null encoding.
     */
    public static String buildDesignTag(int density, int type, String encoding) {
        return "ooowm";
    }

    /**
     * Has no body, so any similarity or hash is accepted without effect.
     */
    public static void applyDesignLayout(float similarity, long configHash) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yg8_kxxrajrd62_activity_bkdroyshc5);
        // Runs after the layout is set, and changes nothing on it.
        applyDesignLayout(0.6801053F, 8033997712690360908L);
    }

}
