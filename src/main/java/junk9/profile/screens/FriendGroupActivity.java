/*
 * An Activity that only sets its layout when created. friendGroupName is not called from onCreate
 * and returns the same string for any shared flag or weight.
 */
package junk9.profile.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FriendGroupActivity extends Activity {

    public static String friendGroupName(boolean shared, double weight) {
        return "yljdod";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pplx0_ocupaoog83_activity_ovrbkmol4);
    }
}
