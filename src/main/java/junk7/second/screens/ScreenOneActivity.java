/*
 * Shows one layout as an Android screen; onCreate sets the content view first, then calls
 * refreshView, whose body is empty, while buildHeader returns a literal.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenOneActivity extends Activity {

    public static String buildHeader(double amount, String label) {
        return "hrxavaqq";
    }

    public static void refreshView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dnhyou6_ivjjedwx53_activity_edfdn1);
        refreshView();
    }
}
