package junk6.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen that sets its layout and then calls maxRetries.
 */
public class RetryActivity extends Activity {

    /**
     * A fixed positive int close to Integer.MAX_VALUE, so adding to it can overflow.
     */
    public static int maxRetries() {
        return 2122550764;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_dqgg2_bewdiod96_activity_kjrol5);
        maxRetries();
    }
}
