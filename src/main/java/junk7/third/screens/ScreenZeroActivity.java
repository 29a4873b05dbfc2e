/*
 * Displays one layout as an Android screen. Its four static helpers each return a literal whatever
 * they are given; onCreate calls getSpeed, then inflates the layout.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenZeroActivity extends Activity {

    public static String buildTag(float factor, int index, double amount, float factor1) {
        return "rsrkvc";
    }

    public static int getCount(float factor, int index, double amount, double limit) {
        return -1149832682;
    }

    public static long computeSeed(long key, boolean flag, long key1, float factor) {
        return 7120242111948007588L;
    }

    public static float getSpeed() {
        return 0.06971437f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity throws if a subclass's onCreate skips this superclass call, so it must stay
        // first.
        super.onCreate(savedInstanceState);
        getSpeed();
        setContentView(R.layout.junk7_dxnoa4_jhtyt81_activity_yncrxdo0);
    }
}
