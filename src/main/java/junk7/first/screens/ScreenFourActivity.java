/*
 * Displays one layout as an Android screen; its four static helpers each return a literal and read
 * no arguments or fields.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenFourActivity extends Activity {

    public static int getColorCode() {
        return -1234362965;
    }

    public static long getTimeout(int index) {
        return 2738388901030124258L;
    }

    public static String getCaption(int index) {
        return "winkcfsis";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getAlpha returns the same float every time and changes nothing, so this call leaves no
        // state behind.
        getAlpha();
        setContentView(R.layout.junk7_cdiej4_oatjqnh72_activity_htomttu4);
    }

    public static float getAlpha() {
        return 0.9230893f;
    }
}
