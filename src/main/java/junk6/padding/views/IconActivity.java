package junk6.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen that calls iconName during creation and then sets its layout.
 */
public class IconActivity extends Activity {

    /**
     * Any size, whether zero or negative, yields the same name.
     */
    public static String iconName(float size) {
        return "bumylt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iconName(0.012578785f);
        setContentView(R.layout.junk6_dqgg2_bewdiod96_activity_rwilp3);
    }
}
